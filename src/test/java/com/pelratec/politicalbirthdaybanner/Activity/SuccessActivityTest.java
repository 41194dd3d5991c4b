/*
 * Checks the screen shown after a banner is saved, and provides two helpers that other activity
 * tests use to reach it. One writes a real PNG into the app's files folder, and the other opens
 * this screen with that file's path. A tap on the faded-in image opens the preview with the same
 * path and finishes this screen.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelratec.politicalbirthdaybanner.Host;
import com.pelratec.politicalbirthdaybanner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuccessActivityTest {

    /** A banner PNG in the files folder, where the editor saves them. */
    static File savedBanner(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 60 by 30 bitmap at quality 100 is enough for a decodable PNG; tests compare
            // its bytes and path, never its picture.
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The success screen as the editor opens it after saving the banner. */
    static SuccessActivity success(File banner) {
        // The path extra is absolute, and the test below expects the same absolute string to be
        // passed on to the preview.
        Intent saved = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class).putExtra("path", banner.getAbsolutePath());
        return Robolectric.buildActivity(SuccessActivity.class, saved).setup().get();
    }

    @Before
    public void setUp() {
        Host.startProviders();
    }

    @Test
    public void savedBannerFadesInAndATapOpensItsPreview() throws Exception {
        File banner = savedBanner("20240101_12000042.png");
        SuccessActivity success = success(banner);
        assertEquals("Preview", ((Toolbar) success.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Banner Saved", ((TextView) success.findViewById(R.id.status)).getText().toString());
        ImageView image = success.findViewById(R.id.imgpreview);
        // The fade-in is complete only when alpha reaches 1, so the check waits for both the
        // drawable and the alpha.
        assertTrue(Host.settle(() -> image.getDrawable() != null && image.getAlpha() == 1f));
        image.performClick();
        Intent preview = shadowOf(success).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(banner.getAbsolutePath(), preview.getStringExtra("path"));
        assertTrue(success.isFinishing());
    }
}
