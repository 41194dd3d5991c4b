/*
 * Plays the host's part in the app's launch under Robolectric and reports the screen the user
 * would first see. It starts the providers, builds the activity that the launcher intent names,
 * then moves the main looper on in 250 ms steps. Whenever the current screen starts another
 * activity, that activity replaces it, so a splash that forwards after a delay is followed. At the
 * end it prints the class, the action bar title and the visible texts, and draws the decor view
 * into target/start.png. The NATIVE graphics mode lets draw produce real pixels.
 */
package com.pelratec.politicalbirthdaybanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;


import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start of the app, with Robolectric as its host: `mvn -B test -Dtest=AppStart`. Does the
 * host's part only: creates the manifest's providers, starts the launcher intent's activity, lets
 * the splash pass, then prints the screen that shows and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The providers exist before the first activity is built, as on a device.
        Host.startProviders();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Twelve steps of 250 ms give 3 s of looper time; a screen that was just switched to also
        // gets the remaining steps.
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Showing: " + screen.getClass().getSimpleName());
        // Assumes the final screen is an AppCompatActivity with a support action bar; otherwise
        // this line throws.
        System.out.println("Title: " + ((AppCompatActivity) screen).getSupportActionBar().getTitle());
        printTexts(root.findViewById(android.R.id.content));
        // The bitmap takes the decor view's laid-out width and height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    private static void printTexts(View view) {
        // Hidden subtrees are skipped, and so is the toolbar, whose title is already printed
        // above.
        if (view.getVisibility() != View.VISIBLE || view instanceof Toolbar) {
            return;
        }
        // Buttons print as entries too, since Button is a TextView.
        if (view instanceof TextView) {
            System.out.println("Entry: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
