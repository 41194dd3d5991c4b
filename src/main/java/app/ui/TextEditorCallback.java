/*
 * Text panel listener that keeps a reference to the text editor activity.
 */
package app.ui;

import com.pelratec.politicalbirthdaybanner.Activity.TextEditorActivity;

public final class TextEditorCallback implements app.editor.TextPanel.Listener {
    public final TextEditorActivity activity;

    public TextEditorCallback(TextEditorActivity activity) {
        this.activity = activity;
    }
}
