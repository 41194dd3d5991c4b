package colorlistener;

import com.pelratec.politicalbirthdaybanner.Activity.TextEditorActivity;

import colorpicker.ColorPickerDialog;

/**
 * Takes the colour picked in the text editor's picker: it becomes the colour returned to the
 * editor and the colour of the text preview.
 */
public final class ColorPickListener implements ColorPickerDialog.Listener {
    public final TextEditorActivity activity;

    public ColorPickListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorPicked(int color) {
        // Both are set together so the colour returned and the preview always match. selectedText
        // must already exist when the picker reports a colour.
        activity.selectedColor = color;
        activity.selectedText.setTextColor(color);
    }
}
