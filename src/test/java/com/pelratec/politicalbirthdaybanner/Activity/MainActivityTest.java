/*
 * Checks the home screen's toolbar title and its three entries, each of which starts a screen. It
 * also checks the permission answer, which either opens the screen a tap left pending or explains
 * by toast why Camera and Storage are needed.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.Toolbar;

import com.pelratec.politicalbirthdaybanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String opened(MainActivity home) {
        // Consumes the next started intent, so a later call sees only what starts after this one;
        // if nothing was started, the null intent makes it fail.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private static String tap(MainActivity home, int id) {
        home.findViewById(id).performClick();
        return opened(home);
    }

    @Test
    public void homeShowsItsTitleAndItsThreeEntriesOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String title = ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString();
        assertEquals(home.getSupportActionBar().getTitle().toString(), title);
        // the title the code set, not the window label the toolbar starts with
        assertNotEquals(home.getTitle().toString(), title);
        assertEquals(VideoDemoActivity.class.getName(), tap(home, R.id.demovideo));
        assertEquals(BirthdayBannerActivity.class.getName(), tap(home, R.id.birthday_banner));
        assertEquals(MyfilesActivity.class.getName(), tap(home, R.id.my_gallery));
    }

    @Test
    public void permissionAnswerOpensThePendingScreenOrExplainsWhyItIsNeeded() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // The tap itself starts a screen and tap() consumes that start, so the assertion after the
        // answer sees only what the answer started.
        tap(home, R.id.birthday_banner);
        // The answer carries request code 10; with both permissions granted it opens the screen
        // the most recent tap chose.
        home.onRequestPermissionsResult(10, asked, granted);
        assertEquals(BirthdayBannerActivity.class.getName(), opened(home));
        tap(home, R.id.my_gallery);
        home.onRequestPermissionsResult(10, asked, granted);
        assertEquals(MyfilesActivity.class.getName(), opened(home));
        // One denial out of two is enough: nothing is started, and a toast explains why the
        // permissions are needed.
        home.onRequestPermissionsResult(10, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("For Create Banner, Please allow Camera and Storage permission", ShadowToast.getTextOfLatestToast());
    }
}
