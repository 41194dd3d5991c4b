package com.pelratec.politicalbirthdaybanner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part in the tests: the providers Android creates at start, and time passing on the
 * main looper while the app's background work (Picasso, AsyncTask) runs on real threads.
 */
public final class Host {
    private Host() {
    }

    public static void startProviders() {
        // Each test has its own files folder, as a new process would, so FileProvider's roots
        // cached by an earlier test (a static of the shared class loader) are dropped.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(PicassoProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
    }

    /** Lets time pass in 250 ms steps until done holds, for at most 40 steps; returns done. */
    public static boolean settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }
}
