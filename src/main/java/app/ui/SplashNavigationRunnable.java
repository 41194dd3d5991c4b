/*
 * Runnable that opens the main screen from the splash activity.
 */
package app.ui;

import android.content.Intent;

import com.pelratec.politicalbirthdaybanner.Activity.MainActivity;
import com.pelratec.politicalbirthdaybanner.Activity.SplashActivity;

public final class SplashNavigationRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashNavigationRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Finishing the splash removes it from the back stack, so Back from the main screen does
        // not return to it.
        activity.finish();
    }
}
