/*
 * Drives the text editor that the banner editor opens for result with request 3. It checks what
 * comes back with result code 101: the trimmed text, the font path, a colour or a texture style,
 * and the size. Background tasks run inline, so the activities are ready as soon as they are
 * built. Tests reach into the activity's fields to set text, pick a style or move the size bar,
 * then press done. The last test shows a loaded interstitial holding back the result until the
 * main looper runs.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelratec.politicalbirthdaybanner.Host;
import com.pelratec.politicalbirthdaybanner.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextEditorActivityTest {

    @Before
    public void setUp() {
        Host.startProviders();
        // Running each AsyncTask on the calling thread means no work has to be drained before
        // asserting.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        InterstitialAd.setFill(false);
    }

    /** The text editor as the editor's text button starts it (request 3). */
    private static TextEditorActivity open() {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        editor.findViewById(R.id.texteditor).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(3, sent.requestCode);
        return Robolectric.buildActivity(TextEditorActivity.class, sent.intent).setup().get();
    }

    private static void click(TextEditorActivity t, int id) {
        t.findViewById(id).performClick();
    }

    /** Done with the text shown: checks the result code and gives the result's extras. */
    private static Intent done(TextEditorActivity t) {
        click(t, R.id.done);
        assertTrue(t.isFinishing());
        // Every accepted done finishes with 101, so extras are read only after this check passes.
        assertEquals(101, shadowOf(t).getResultCode());
        return shadowOf(t).getResultIntent();
    }

    @Test
    public void doneNeedsTextThenReturnsPickedColour() {
        TextEditorActivity t = open();
        // Text made only of spaces counts as empty and is refused with a toast, and the screen
        // stays open.
        t.editorText.setText("  ");
        click(t, R.id.done);
        assertEquals("Please Enter text", ShadowToast.getTextOfLatestToast());
        assertFalse(t.isFinishing());

        t.editorText.setText(" Happy Birthday ");
        click(t, R.id.color);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Colour swatches are found by their tag, which holds the colour int, so Color.RED picks
        // red, and picking closes the picker.
        picker.getWindow().getDecorView().findViewWithTag(Color.RED).performClick();
        assertFalse(picker.isShowing());
        Intent result = done(t);
        // The surrounding spaces are trimmed, and with no font button pressed the default English
        // font path is sent.
        assertEquals("Happy Birthday", result.getStringExtra("text"));
        assertEquals("fonts/english_kanit.ttf", result.getStringExtra("selectedfont"));
        assertEquals(Color.RED, result.getIntExtra("selectedcolor", 0));
    }

    @Test
    public void textureWithSizeBarReturnsStyleAndSize() {
        TextEditorActivity t = open();
        t.editorText.setText("Hi");
        click(t, R.id.style_layout);
        t.styleThree.performClick();
        assertEquals(View.VISIBLE, t.textureBackground.getVisibility());
        // Progress 4 on the size bar comes back as size 160.
        t.sizeBar.setProgress(4);
        Intent result = done(t);
        assertEquals(R.drawable.texturethree, result.getIntExtra("selectedstyle", 0));
        assertEquals(160, result.getIntExtra("size", 0));
        // Choosing a texture sends the style drawable and leaves out the colour extra altogether.
        assertFalse(result.hasExtra("selectedcolor"));
    }

    @Test
    public void hindiFontButtonAndHindiSize() {
        TextEditorActivity t = open();
        click(t, R.id.hindi);
        click(t, R.id.texteight);
        // The font path is stored as soon as its button is tapped, before done is pressed.
        assertEquals("fonts/keypadmarathi_amrita.ttf", t.fontPath);
        t.editorText.setText("Hi");
        click(t, R.id.style_layout);
        t.styleOne.performClick();
        Intent result = done(t);
        assertEquals("fonts/keypadmarathi_amrita.ttf", result.getStringExtra("selectedfont"));
        // The style panel sets 150; Hindi text is sent 50 larger.
        assertEquals(200, result.getIntExtra("size", 0));
    }

    @Test
    public void loadedInterstitialShownBeforeResult() {
        InterstitialAd.setFill(true);
        TextEditorActivity t = open();
        t.editorText.setText("Hi");
        click(t, R.id.done);
        assertFalse(t.isFinishing());
        // With an ad loaded, done waits; idling lets the shown ad run its course, after which the
        // result is set and the screen finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(t.isFinishing());
        assertEquals(101, shadowOf(t).getResultCode());
    }
}
