/*
 * Dialog button handler that deletes the activity's banner file, records the deletion in a shared
 * flag and goes back; any failure only shows a toast.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.state.BannerDeleteState;

import com.pelratec.politicalbirthdaybanner.Activity.FullScreenActivity;

public final class DeleteBannerClickListener implements DialogInterface.OnClickListener {

    public final FullScreenActivity activity;
    public final AlertDialog dialog;

    public DeleteBannerClickListener(FullScreenActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The dialog closes first, so it is gone whether the delete succeeds or fails.
        this.dialog.dismiss();
        try{
            if(activity.bannerFile.delete()){
                // The flag is set only on a successful delete, before navigating back.
                BannerDeleteState.deleted = true;
                activity.onBackPressed();
            }else Toast.makeText(activity, "Error while deleting Banner!", Toast.LENGTH_SHORT).show();
        }catch (Exception err) {
            Toast.makeText(activity, "Error while deleting Banner", Toast.LENGTH_SHORT).show();
        }
    }
}
