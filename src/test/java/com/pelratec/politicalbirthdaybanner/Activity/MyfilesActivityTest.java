/*
 * Exercises My Gallery, which lists the saved banner files in the background behind a loading
 * dialog. It shows them in a grid, or shows an error text when there are none. The background work
 * is captured instead of run, so each test chooses when the listing happens and can see the dialog
 * first. The static helpers gallery() and cell() are shared with the full-screen test, which
 * reaches its banner the same way. The last test follows a delete made on the full screen: on
 * return the gallery toasts once and reloads empty.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import static com.pelratec.politicalbirthdaybanner.Activity.SuccessActivityTest.savedBanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratec.politicalbirthdaybanner.Host;
import com.pelratec.politicalbirthdaybanner.R;

import adapter.BannerAdapter;
import app.state.BannerDeleteState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyfilesActivityTest {

    /** My Gallery as home opens it. */
    static ActivityController<MyfilesActivity> gallery() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.my_gallery).performClick();
        // The gallery is built from the intent home actually started, so any change to what the
        // my_gallery button sends is exercised here.
        return Robolectric.buildActivity(MyfilesActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** The grid's cell at position, once laid out. */
    static BannerAdapter.ViewHolder cell(MyfilesActivity gallery, int position) throws InterruptedException {
        RecyclerView grid = gallery.findViewById(R.id.all_images);
        // The grid lays out asynchronously, so the holder is fetched only after settle reports it
        // present.
        assertTrue(Host.settle(() -> grid.findViewHolderForAdapterPosition(position) != null));
        return (BannerAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    /**
     * Holds the captured background tasks until listFiles() drains them.
     */
    private final List<Runnable> background = new ArrayList<>();

    @Before
    public void setUp() {
        Host.startProviders();
        // the files are listed when the test lets the background work run
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    private void listFiles() {
        // Runs the tasks in order and then clears them, so a second call runs only tasks queued
        // since the first.
        background.forEach(Runnable::run);
        background.clear();
    }

    @After
    public void tearDown() {
        BannerDeleteState.deleted = false;
    }

    @Test
    public void loadsTheSavedBannersAndATapOpensOneFullScreen() throws Exception {
        File one = savedBanner("one.png");
        File two = savedBanner("two.png");
        // A non-image file in the same folder must not reach the grid: two PNGs plus this text
        // file give an item count of two.
        new File(one.getParentFile(), "notes.txt").createNewFile();
        MyfilesActivity gallery = gallery().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        listFiles();
        BannerAdapter.ViewHolder first = cell(gallery, 0);
        assertFalse(loading.isShowing());
        assertEquals(2, ((RecyclerView) gallery.findViewById(R.id.all_images)).getAdapter().getItemCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.error_text).getVisibility());
        first.image.performClick();
        Intent full = shadowOf(gallery).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), full.getComponent().getClassName());
        // Either path is accepted, because the test does not fix the order in which the files are
        // listed.
        assertTrue(Arrays.asList(one.getPath(), two.getPath()).contains(full.getStringExtra("path")));
        assertEquals("yes", full.getStringExtra("fromMyfiles"));
    }

    @Test
    public void emptyGalleryShowsTheErrorText() throws Exception {
        MyfilesActivity gallery = gallery().get();
        listFiles();
        TextView error = gallery.findViewById(R.id.error_text);
        assertTrue(Host.settle(() -> error.getVisibility() == View.VISIBLE));
        assertEquals("No banners saved yet", error.getText().toString());
        assertEquals(View.GONE, gallery.findViewById(R.id.all_images).getVisibility());
    }

    @Test
    public void afterTheLastBannerIsDeletedTheGallerySaysSoOnceAndReloadsEmpty() throws Exception {
        File one = savedBanner("one.png");
        ActivityController<MyfilesActivity> controller = gallery();
        listFiles();
        cell(controller.get(), 0).image.performClick();
        // The gallery is stopped while the file goes, mirroring the full screen sitting on top of
        // it during a delete.
        controller.pause().stop();
        // what the full screen does on a delete
        assertTrue(one.delete());
        BannerDeleteState.deleted = true;
        // Restarting with the flag set produces the one toast; the reload that follows needs
        // listFiles() because its background task is captured again.
        controller.restart().start().resume();
        assertEquals("Banner Deleted", ShadowToast.getTextOfLatestToast());
        listFiles();
        View error = controller.get().findViewById(R.id.error_text);
        assertTrue(Host.settle(() -> error.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, controller.get().findViewById(R.id.all_images).getVisibility());
        // A second pause and resume must not toast again, so the flag takes effect only on the
        // first return.
        controller.pause().resume();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
