package model;

/**
 * One bundled background of the picker grid.
 */
public class BannerItem {
    /**
     * An Android drawable resource id. It is passed straight to Picasso and to the editor as
     * "serverPath".
     */
    public int drawableId;

    public BannerItem(int drawableId) {
        this.drawableId = drawableId;
    }
}
