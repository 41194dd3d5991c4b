/*
 * Opens BirthdayBannerActivity the way the home screen does: it clicks the button in MainActivity
 * and builds the picker from the intent that click started. It then checks the grid, the gallery
 * upload flow, the offline check and a cancelled pick through Robolectric's records of started
 * activities, dialogs and toasts.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratec.politicalbirthdaybanner.Host;
import com.pelratec.politicalbirthdaybanner.R;

import adapter.BannerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BirthdayBannerActivityTest {
    private ActivityController<BirthdayBannerActivity> controller;
    private BirthdayBannerActivity picker;

    @Before
    public void openFromHome() {
        Host.startProviders();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.birthday_banner).performClick();
        controller = Robolectric.buildActivity(BirthdayBannerActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        picker = controller.get();
        // Drops any starts recorded while the picker was set up, so each test's next-started
        // queries see only what the test itself triggers.
        shadowOf(picker).clearNextStartedActivities();
    }

    private Intent nextEditor() {
        Intent started = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(EditorActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private ShadowActivity.IntentForResult upload() {
        picker.findViewById(R.id.upload).performClick();
        return shadowOf(picker).getNextStartedActivityForResult();
    }

    @Test
    public void gridOfTheBundledBackgroundsOpensTheEditorOnTheTappedOne() {
        RecyclerView grid = picker.findViewById(R.id.banner_list);
        // The grid lays out on the main looper, and idling it creates the ViewHolders, so
        // findViewHolderForAdapterPosition(1) is not null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(28, grid.getAdapter().getItemCount());
        ((BannerAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(1)).image.performClick();
        Intent editor = nextEditor();
        // Position 1 is hnybgtwo. A grid tap sends only the int "serverPath", never "bgpath",
        // which is the extra that marks an uploaded background.
        assertEquals(R.drawable.hnybgtwo, editor.getIntExtra("serverPath", 0));
        assertFalse(editor.hasExtra("bgpath"));
    }

    @Test
    public void uploadPicksFromTheGalleryAndOpensTheEditorOnThePickBehindAWaitDialog() {
        ShadowActivity.IntentForResult pick = upload();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // Request code 2 is the one the picker's result handling answers for a gallery pick.
        assertEquals(2, pick.requestCode);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The picked content Uri passes to the editor as its string form under "bgpath", and a
        // wait dialog is shown while the editor opens.
        assertEquals(photo.toString(), nextEditor().getStringExtra("bgpath"));
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // A full stop, restart and resume cycle, as when coming back from the editor, dismisses
        // the wait dialog.
        controller.pause().stop().restart().start().resume();
        assertFalse(wait.isShowing());
    }

    @Test
    public void offlineUploadOnlyToasts() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A null result means the picker started nothing and went no further than the toast.
        assertNull(upload());
        assertEquals("No Internet connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledPickOpensNothing() {
        // A cancelled result with no data opens neither the editor nor the wait dialog.
        shadowOf(picker).receiveResult(upload().intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(picker).getNextStartedActivityForResult());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
