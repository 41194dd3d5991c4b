/*
 * Checks the launcher screen, whose class the app's launch intent must name. With a network active
 * it opens home after a fixed delay and finishes. With no active network it toasts and stays.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the manifest's launcher entry is
        // tested, not only the class.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void connectedSplashOpensHomeAfterTwoSeconds() {
        SplashActivity splash = launch();
        // Idling 1900 ms and then another 100 ms brackets the delay at 2000 ms: nothing has
        // started at 1.9 s, and home has by 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineSplashStaysWithToast() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what the activity treats as being offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        assertEquals("No Internet connection!", ShadowToast.getTextOfLatestToast());
        // Five seconds is well past the two-second delay, which shows the offline path never
        // schedules home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
