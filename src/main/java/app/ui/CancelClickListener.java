/*
 * Dialog button handler that dismisses the dialog it was built with, not the one passed to the
 * click callback.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;
    public CancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }
}
