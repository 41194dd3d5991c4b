/*
 * Checks the banner preview that the success screen opens. The image shows and follows a pinch,
 * and share sends the saved file in a chooser through the app's FileProvider. Back goes through an
 * interstitial ad when one has loaded. Each test builds the preview from the intent the success
 * screen really started, and because the ad fill setting is static it is reset after every test.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelratec.politicalbirthdaybanner.Host;
import com.pelratec.politicalbirthdaybanner.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    private File banner;

    @Before
    public void setUp() throws Exception {
        Host.startProviders();
        banner = SuccessActivityTest.savedBanner("20240101_12000042.png");
    }

    @After
    public void tearDown() {
        // Without this reset, a test that turned fill on would leave later tests with a loaded ad,
        // and back would no longer finish at once.
        InterstitialAd.setFill(false);
    }

    /** The preview as the success screen opens it on a tap, once its ad has answered. */
    private PreviewActivity preview() {
        SuccessActivity success = SuccessActivityTest.success(banner);
        success.findViewById(R.id.imgpreview).performClick();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, shadowOf(success).getNextStartedActivity()).setup().get();
        // Idling lets the ad's load outcome reach the activity before a test presses back.
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    @Test
    public void showsTheBannerPinchesAndSharesItThroughTheFileProvider() throws Exception {
        PreviewActivity preview = preview();
        ImageView image = preview.findViewById(R.id.imgview);
        assertTrue(Host.settle(() -> image.getDrawable() != null));
        // Fingers held apart keep the size: 212 / 100.
        assertArrayEquals(new float[] {2.12f, 0, 2.12f, 0, 2.12f, 0}, Host.pinch(image), 0.01f);
        preview.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(preview.getPackageName() + ".fileprovider", stream.getAuthority());
        // Reading the shared URI back through the content resolver and comparing byte for byte
        // checks that the provider serves the very file that was saved.
        try (InputStream in = preview.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(banner.toPath()), in.readAllBytes());
        }
        // Only the end of the share text is checked, so the wording before the package id can
        // change without breaking this test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + preview.getPackageName()));
    }

    @Test
    public void backWithoutAnAdFinishesAtOnce() {
        PreviewActivity preview = preview();
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void backShowsALoadedAdAndFinishesOnlyOnceItIsClosed() {
        InterstitialAd.setFill(true);
        PreviewActivity preview = preview();
        // With an ad loaded, back shows it instead of finishing; the finish comes only after the
        // main looper runs the ad through to its close.
        preview.onBackPressed();
        assertFalse(preview.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.isFinishing());
    }
}
