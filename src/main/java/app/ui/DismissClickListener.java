package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.b_2;

/**
 * Closes the given dialog, ignoring which button was pressed.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final b_2 dialog;

    public DismissClickListener(b_2 dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }
}
