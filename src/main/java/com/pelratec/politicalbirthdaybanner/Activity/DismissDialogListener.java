/*
 * A dialog button listener that always closes the AlertDialog given at construction, whatever
 * button or dialog reported the click.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;
    public DismissDialogListener(AlertDialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
