/*
 * Dialog button handler that closes the dialog and then saves the activity's content to the
 * gallery through a static helper.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelratec.politicalbirthdaybanner.Activity.FullScreenActivity;

public final class FullScreenActionClickListener implements DialogInterface.OnClickListener {
    public final FullScreenActivity activity;
    public final AlertDialog dialog;

    public FullScreenActionClickListener(FullScreenActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
        try{
            FullScreenActivity.saveToGallery(activity);
        }catch (Exception err){
            Toast.makeText(activity, "Error occured!", Toast.LENGTH_SHORT).show();
        }
    }
}
