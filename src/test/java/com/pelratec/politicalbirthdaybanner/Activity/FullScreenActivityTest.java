/*
 * Drives the full-screen banner view along the path a user takes to reach it. A PNG is saved in
 * the files folder, My Gallery lists it, the first cell is tapped, and the screen is built from
 * the intent that tap started. Each test then works the delete or save button through its
 * confirmation dialog and checks the file on disk, the MediaStore insert and the toasts. The
 * deleted flag in BannerDeleteState is static and carries the outcome of a delete back to the
 * gallery, so it is cleared after every test.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import static com.pelratec.politicalbirthdaybanner.Activity.SuccessActivityTest.savedBanner;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelratec.politicalbirthdaybanner.Host;
import com.pelratec.politicalbirthdaybanner.R;

import app.state.BannerDeleteState;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullScreenActivityTest {
    private File banner;
    /**
     * Kept as a controller rather than the bare activity, so a test can restart the gallery the
     * way returning from the full screen would.
     */
    private ActivityController<MyfilesActivity> gallery;
    private FullScreenActivity full;

    /** The saved banner opened from My Gallery with a tap. */
    @Before
    public void openFromGallery() throws Exception {
        Host.startProviders();
        banner = savedBanner("20240101_12000042.png");
        gallery = MyfilesActivityTest.gallery();
        MyfilesActivityTest.cell(gallery.get(), 0).image.performClick();
        // The gallery is paused and stopped as it would be under the new screen; the delete test
        // later restarts it to see what it does on return.
        gallery.pause().stop();
        full = Robolectric.buildActivity(FullScreenActivity.class, shadowOf(gallery.get()).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        // Static state survives between tests in the same run; left true, the next gallery would
        // toast a deletion that never happened.
        BannerDeleteState.deleted = false;
    }

    private static void yes(AlertDialog dialog) {
        // Clicking the positive button only posts some of the work, so the main looper is idled
        // before the caller asserts on files, toasts or finishing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog tap(int button) {
        full.findViewById(button).performClick();
        // The dialog is taken as the latest one shown, so this works only when the tapped button
        // opens exactly one dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndGoesBackToTheGallery() {
        assertEquals(View.VISIBLE, full.findViewById(R.id.delete).getVisibility());
        AlertDialog dialog = tap(R.id.delete);
        assertEquals("Delete Banner?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        yes(dialog);
        assertFalse(banner.exists());
        assertTrue(full.isFinishing());
        gallery.restart().start().resume();
        // The toast comes from the gallery on its return, not from the full screen, so the delete
        // result is handed over rather than shown at once.
        assertEquals("Banner Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeleteThatFailsToastsAndStays() {
        AlertDialog dialog = tap(R.id.delete);
        // Removing the file between the question and the answer makes the activity's own delete
        // fail, which must keep the screen open with an error toast.
        assertTrue(banner.delete());
        yes(dialog);
        assertEquals("Error while deleting Banner!", ShadowToast.getTextOfLatestToast());
        assertFalse(full.isFinishing());
    }

    @Test
    public void pinchFollowsTheFingersAndSaveWritesThePngIntoPictures() throws Exception {
        ImageView image = full.findViewById(R.id.imgview);
        assertTrue(Host.settle(() -> image.getDrawable() != null));
        // Fingers held apart keep the size: 212 / 100.
        assertArrayEquals(new float[] {2.12f, 0, 2.12f, 0, 2.12f, 0}, Host.pinch(image), 0.01f);
        AlertDialog dialog = tap(R.id.savetopictures);
        assertEquals("Save Banner to Gallery?", shadowOf(dialog).getTitle().toString());
        yes(dialog);
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(full.getContentResolver()).getInsertStatements();
        // Exactly one insert is made: the PNG goes to the shared images collection under Pictures,
        // with a .png display name.
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals(Environment.DIRECTORY_PICTURES, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".png"));
        assertEquals("Banner saved to Gallery", ShadowToast.getTextOfLatestToast());
    }
}
