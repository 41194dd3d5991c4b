package app.editor;

/**
 * The text editing panel; only its listener type is used.
 */
public final class TextPanel {
    /** Declares no callback methods. */
    public interface Listener {
    }
}
