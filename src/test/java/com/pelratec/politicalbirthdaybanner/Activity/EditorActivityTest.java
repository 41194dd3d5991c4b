/*
 * Drives EditorActivity under Robolectric through its real entry points. The editor is started
 * with a "serverPath" drawable id, as the picker grid does, or with a "bgpath" Uri, as an upload
 * does. It is then fed results for request codes 1 (camera), 2 (gallery), 3 (text editor, result
 * code 101) and 4 (stickers, result code 104), as those screens would return them. The helpers
 * keep the order each flow needs: tap, read the started intent, deliver a result, then let the
 * main looper run. Assertions read the activity's public views for visibility, bitmap size, text,
 * colour and dialog messages.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.pelratec.politicalbirthdaybanner.Host;
import com.pelratec.politicalbirthdaybanner.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {
    /**
     * The application context supplies the files directory, the FileProvider authority and the
     * connectivity service that the tests change.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.startProviders();
        // AsyncTasks' background steps run on the calling thread, so LoadViewsTask has wired the
        // views once the editor has started.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private Intent editor() {
        return new Intent(ctx, EditorActivity.class);
    }

    /**
     * setup runs create, start and resume, so the returned editor is in the resumed state.
     */
    private static EditorActivity start(Intent intent) {
        return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
    }

    /** The editor as a tap on a background of the picker's grid opens it. */
    private EditorActivity start() {
        return start(editor().putExtra("serverPath", R.drawable.hnybgone));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Taps the button, checks the request it sends and answers it as the other screen would. */
    private static void answer(EditorActivity e, int button, int request, int code, Intent data) {
        click(e, button);
        ShadowActivity.IntentForResult sent = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(request, sent.requestCode);
        shadowOf(e).receiveResult(sent.intent, code, data);
    }

    /**
     * The gallery button lives in the add-image popup, so the popup is opened first; request 2 is
     * then answered with the photo as the result's data Uri.
     */
    private static void pick(EditorActivity e, Uri photo) {
        click(e, R.id.addimage);
        answer(e, R.id.gallery, 2, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /**
     * Only valid while the view holds a BitmapDrawable; any other drawable type fails here with
     * ClassCastException.
     */
    private static Bitmap bitmap(View image) {
        return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
    }

    /**
     * Takes the most recent dialog and checks its message first, so a test clicks buttons only on
     * the dialog it expects.
     */
    private static AlertDialog dialog(String message) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        return d;
    }

    /**
     * Runs the oldest queued background step on a separate thread, as a device would. The main
     * looper is idled before, so work posted ahead of it runs first, and after, so the task's
     * result reaches the UI. Each call consumes exactly one queued step, in queue order.
     */
    private static void work(List<Runnable> tasks) throws InterruptedException {
        idle(0);
        Thread worker = new Thread(tasks.remove(0));
        worker.start();
        worker.join();
        idle(0);
    }

    /**
     * idleFor moves the paused looper's clock forward by ms and runs whatever falls due, so
     * idle(0) runs only what is due now.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-xxhdpi")
    public void gridBackgroundShownAndAdHeightReserved() throws Exception {
        EditorActivity e = start();
        // The background arrives after start, so the test waits through Host.settle until the view
        // has a drawable.
        assertTrue(Host.settle(() -> e.bgImage.getDrawable() != null));
        // The shown bitmap was decoded from exactly the id passed in "serverPath".
        assertEquals(R.drawable.hnybgone, shadowOf(bitmap(e.bgImage)).getCreatedFromResId());
        // 400 dp wide: 400 / 320 * 50 = 63 dp (under the 90 dp cap), 189 px at xxhdpi.
        assertEquals(189, e.adViewContainer.getMinimumHeight());
        assertEquals(View.VISIBLE, e.containerLayout.getVisibility());
    }

    @Test
    public void uploadedBackgroundAndFivePhotosWithTheirBars() throws Exception {
        // A real 400 x 200 PNG gives both the file Uri and the FileProvider content Uri a file to
        // point at.
        File png = new File(ctx.getFilesDir(), "photo.png");
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri photo = Uri.fromFile(png);
        // Legacy graphics' MediaStore.getBitmap does not read the file: give it the size.
        ShadowBitmapFactory.provideWidthAndHeightHints(photo, 400, 200);
        EditorActivity e = start(editor().putExtra("bgpath", photo.toString()));
        assertTrue(Host.settle(() -> e.bgImage.getDrawable() != null));
        assertEquals(400, bitmap(e.bgImage).getWidth());

        // A gallery hands content links, whose path is no file.
        photo = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", png);
        ShadowBitmapFactory.provideWidthAndHeightHints(photo, 400, 200);
        pick(e, photo);
        // A placed photo shows the opacity and crop bars and starts at alpha 228, with a 20 px
        // fade on all four edges.
        assertEquals(View.VISIBLE, e.opacityBarsLayout.getVisibility());
        assertEquals(228, e.topImage.getImageAlpha());
        assertEquals(20, e.topImage.getHorizontalFadingEdgeLength());
        assertTrue(e.topImage.fadeLeft && e.topImage.fadeTop && e.topImage.fadeRight && e.topImage.fadeBottom);
        // Crop 2: 400 / 40 * 2 = 20 px off each side, then 95%: 360 * 0.95 = 342.
        assertEquals(342, bitmap(e.topImage).getWidth());

        // Four more picks fill the remaining slots, and imageFour, which holds the fifth photo,
        // shows it at its full 400 px width.
        for (int i = 0; i < 4; i++) {
            pick(e, photo);
        }
        assertEquals(400, bitmap(e.imageFour).getWidth());
        // A sixth photo of a different size shows whether the refused one took the fifth slot:
        // crop 3 on 200 px would give (200 - 2 * 15) * 0.95, about 161, not 323.
        File smallPng = new File(ctx.getFilesDir(), "small.png");
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", smallPng);
        Uri small = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", smallPng);
        ShadowBitmapFactory.provideWidthAndHeightHints(small, 200, 100);
        pick(e, small);
        assertEquals("Maximum five images allowed!", ShadowToast.getTextOfLatestToast());
        // The refused photo is kept out: the crop bar still acts on the fifth one.
        e.cropOpacitySeekBar.setProgress(3);
        assertEquals(323, bitmap(e.imageFour).getWidth()); // (400 - 2 * 30) * 0.95

        // Selecting the first photo again starts from it as picked, not as cropped on screen.
        e.topImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Progress 2 gives 342 again, as the first crop of the 400 px original did; cropping the
        // 342 px bitmap on screen would give about (342 - 2 * 17) * 0.95 = 292.
        e.cropOpacitySeekBar.setProgress(2);
        assertEquals(342, bitmap(e.topImage).getWidth());
    }

    @Test
    public void cameraPhotoFillsTheNextSlot() throws Exception {
        // As on a device, the public Pictures folder lies inside external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        EditorActivity e = start();
        click(e, R.id.addimage);
        click(e, R.id.camera);
        // The camera is asked for under request 1, with its output pointed at a FileProvider
        // content Uri that the editor creates.
        ShadowActivity.IntentForResult sent = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, sent.intent.getAction());
        assertEquals(1, sent.requestCode);
        Uri output = sent.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals(ctx.getPackageName() + ".fileprovider", output.getAuthority());
        // A cancelled capture must leave the first slot empty.
        shadowOf(e).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
        assertNull(e.topImage.getDrawable());

        // The camera's part: it writes the photo into the URI it was given.
        try (OutputStream out = ctx.getContentResolver().openOutputStream(output)) {
            ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        // As with the gallery photo, the size hint stands in for decoding the written file.
        ShadowBitmapFactory.provideWidthAndHeightHints(output, 400, 200);
        // The result carries no data, so the photo is read from the output Uri the editor chose,
        // not from the result intent.
        shadowOf(e).receiveResult(sent.intent, Activity.RESULT_OK, null);
        assertEquals(342, bitmap(e.topImage).getWidth()); // cropped as a picked photo is
        assertEquals(View.VISIBLE, e.opacityBarsLayout.getVisibility());
    }

    @Test
    public void textResultsFillSixSlotsCloseEmptiesOne() {
        EditorActivity e = start();
        // This result gives plain text with a colour. The second result instead sends a
        // "selectedstyle" texture and a "size", and is shown as an image in textTwoImage while
        // textTwo is hidden.
        Intent colour = new Intent().putExtra("text", "Hi").putExtra("selectedfont", "fonts/english_kanit.ttf")
                .putExtra("selectedcolor", Color.RED);
        answer(e, R.id.texteditor, 3, 101, colour);
        assertEquals(View.VISIBLE, e.textOneLayout.getVisibility());
        assertEquals("Hi", e.textOne.getText().toString());
        assertEquals(Color.RED, e.textOne.getCurrentTextColor());

        answer(e, R.id.texteditor, 3, 101, new Intent().putExtra("text", "Hi")
                .putExtra("selectedfont", "fonts/english_kanit.ttf")
                .putExtra("selectedstyle", R.drawable.textureone).putExtra("size", 150));
        assertEquals(View.VISIBLE, e.textTwoLayout.getVisibility());
        assertEquals(View.GONE, e.textTwo.getVisibility());
        assertEquals(View.VISIBLE, e.textTwoImage.getVisibility());
        assertNotNull(e.textTwoImage.getDrawable());

        // Four more fill slots three to six, so the next one, a seventh, is refused with a toast.
        for (int i = 0; i < 4; i++) {
            answer(e, R.id.texteditor, 3, 101, colour);
        }
        assertEquals(View.VISIBLE, e.textSixLayout.getVisibility());
        answer(e, R.id.texteditor, 3, 101, colour);
        assertEquals("Only 6 texts are allowed!", ShadowToast.getTextOfLatestToast());

        // A touch selects text one: its close button shows, and hides again after 2 s.
        e.textOneLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, e.closeTextOne.getVisibility());
        // idle advances the looper clock, so 1900 ms falls short of the hide delay and the further
        // 100 ms reaches it.
        idle(1900);
        assertEquals(View.VISIBLE, e.closeTextOne.getVisibility());
        idle(100);
        assertEquals(View.GONE, e.closeTextOne.getVisibility());

        // Closing text one frees its slot, so the next text result lands in textOne again instead
        // of being refused as a seventh.
        click(e, R.id.closetextone);
        assertEquals(View.GONE, e.textOneLayout.getVisibility());
        answer(e, R.id.texteditor, 3, 101, colour.putExtra("text", "Again"));
        assertEquals("Again", e.textOne.getText().toString());
    }

    @Test
    public void stickerResultsFillThreeSlots() {
        EditorActivity e = start();
        // Three results fill the three sticker slots, and each layout shows the id that was
        // returned.
        int[] stickers = {R.drawable.sticker_one, R.drawable.sticker_two, R.drawable.sticker_three};
        for (int id : stickers) {
            answer(e, R.id.stickers, 4, 104, new Intent().putExtra("id", id));
        }
        assertEquals(View.VISIBLE, e.stickerThreeLayout.getVisibility());
        assertEquals(R.drawable.sticker_three, shadowOf(e.stickerThreeImage.getDrawable()).getCreatedFromResId());
        // Fingers spread and turned 45 degrees, then held: size and angle stay with them.
        idle(0);
        assertArrayEquals(new float[] {2.12f, 45, 2.12f, 45, 2.12f, 45}, Host.pinch(e.stickerThreeLayout), 0.01f);
        // A fourth sticker is refused, and only a toast follows.
        answer(e, R.id.stickers, 4, 104, new Intent().putExtra("id", R.drawable.sticker_four));
        assertEquals("Only 3 Stickers are allowed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesPopupThenAsksToCancel() {
        EditorActivity e = start();
        // The popup is open, so the first back press closes it and asks nothing; only the back
        // button then brings up the "Cancel Editing?" dialog.
        click(e, R.id.addimage);
        assertEquals(View.VISIBLE, e.popupLayout.getVisibility());
        e.onBackPressed();
        assertEquals(View.GONE, e.popupLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        click(e, R.id.backbtn);
        dialog("Cancel Editing?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers a button's listener through a posted message, so the looper is
        // idled before isFinishing is checked.
        idle(0);
        assertTrue(e.isFinishing());
    }

    @Test
    public void saveWritesPngAndOpensSuccess() throws Exception {
        // As on a device, the tasks' background steps run on a worker thread, here once the
        // window shows.
        List<Runnable> tasks = new ArrayList<>();
        // Queuing instead of running keeps every background step waiting until work hands it to a
        // worker thread.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        EditorActivity e = start();
        // The first queued step is the one from start, so the editor's views are wired before Save
        // is tapped.
        work(tasks);
        click(e, R.id.save);
        dialog("Save Banner?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button queues the save step. Running it writes the file, and once it
        // completes, the editor starts SuccessActivity with the path and finishes.
        work(tasks);
        Intent next = shadowOf(e).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("path"));
        // The banner is written into the app's files directory as a .png file.
        assertEquals(ctx.getFilesDir(), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(saved)) {
            assertEquals(4, in.read(head));
        }
        // The first four bytes must be the start of the PNG signature, so the content is real PNG
        // data and not just a file name ending in .png.
        assertEquals("\u0089PNG", new String(head, "ISO-8859-1"));
        assertTrue(e.isFinishing());
    }

    @Test
    public void offlineSaveGivesToast() {
        // A null active network counts as offline, so Save gives only the toast and no "Save
        // Banner?" dialog.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        EditorActivity e = start();
        click(e, R.id.save);
        assertEquals("No Internet connection!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
