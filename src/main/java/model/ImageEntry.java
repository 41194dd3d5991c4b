package model;

/**
 * One photo placed in the editor: the file it came from and, once edited, where the edited copy
 * was saved.
 */
public class ImageEntry {
    public String sourcePath;
    /**
     * Stays null until an edited copy has been saved.
     */
    public String savedPath;

    public ImageEntry(String sourcePath) {
        this.sourcePath = sourcePath;
    }
}
