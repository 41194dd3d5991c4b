package com.pelratec.politicalbirthdaybanner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part in the tests: the providers Android creates at start, fingers as the window
 * hands them on, and time passing on the main looper while the app's background work (Picasso,
 * AsyncTask) runs on real threads.
 */
public final class Host {
    private Host() {
    }

    public static void startProviders() {
        // Each test has its own files folder, as a new process would, so FileProvider's roots
        // cached by an earlier test (a static of the shared class loader) are dropped.
        try {
            // This is FileProvider's private cache field. If it is renamed, the lookup fails and
            // the test stops with IllegalStateException.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The authority is the app's package plus Picasso's suffix, the name the provider is
        // registered under.
        Robolectric.setupContentProvider(PicassoProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
    }

    /**
     * Two fingers put down 100 px apart across the view's centre, spread along a diagonal to
     * 212 px and held there for three moves, dispatched through the window as Android does;
     * returns the view's scale and angle (0 to 360) after each move.
     */
    public static float[] pinch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is taken in window coordinates, because the events enter at the root view.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        window.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, x - 50, y));
        // The second finger, index 1, goes down. For example, ACTION_POINTER_DOWN (5) | 1 << 8
        // gives 261.
        window.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x - 50, y, x + 50, y));
        float[] after = new float[6];
        for (int i = 0; i < after.length; i += 2) {
            // Fingers 150 px apart on both axes are about 212 px apart, against 100 px at the
            // start. That gives a scale near 2.12 and a turn of 45 degrees.
            window.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, x - 75, y - 75, x + 75, y + 75));
            after[i] = view.getScaleX();
            // This brings any angle into 0 to 360: -45 gives 315, and 405 gives 45.
            after[i + 1] = (view.getRotation() % 360 + 360) % 360;
        }
        return after;
    }

    /**
     * The xy values are taken in pairs, one per finger, with ids 0, 1 and so on in order; a lone
     * last value is dropped. Down and event times are both 0.
     */
    private static MotionEvent fingers(int action, float... xy) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Lets time pass in 250 ms steps until done holds, for at most 40 steps; returns done. Each step
     * also gives Picasso's threads 100 ms of real time, which a busy machine needs.
     */
    public static boolean settle(BooleanSupplier done) throws InterruptedException {
        // done is checked before each step. At most this is 10 s of looper time and 4 s of real
        // sleep; the result is the check after the last step.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        return done.getAsBoolean();
    }
}
