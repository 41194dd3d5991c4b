// Stand-in for the Google Mobile Ads SDK's ad size; no registry serves that SDK.
package ads;

import android.content.Context;

public class BannerSize {

    public static final BannerSize INVALID = new BannerSize(0, 0);

    public final int widthDp;
    public final int heightDp;
    /** Set when the banner spans the full width of its container. */
    public boolean fullWidth;

    public BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
