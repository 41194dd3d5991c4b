package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.b_2;

/**
 * Dismisses the held dialog regardless of which button triggered it.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final b_2 dialog;
    public CancelClickListener(b_2 dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }
}
