/*
 * Shows the splash layout and checks for a network. Only when a network is connected does it post
 * a SplashNavigationRunnable, built with this activity, to run 2000 ms later on the main thread.
 * When offline, it shows a short toast and posts nothing, so the splash screen stays up.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import app.ui.SplashNavigationRunnable;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.politicalbirthdaybanner.R;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        // Check Internet Connection..
        final ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // With no active network the call gives null, which counts as offline, the same as a
        // network that is not connected.
        final boolean isConnected = networkInfo != null && networkInfo.isConnected();

        if (isConnected) {
            try {

                new Handler().postDelayed(new SplashNavigationRunnable(this), 2000);

            } catch (Exception e) {
                e.printStackTrace();
                new Handler().postDelayed(new SplashNavigationRunnable(this), 2000);

            }
        } else{
            Toast.makeText(this,"No Internet connection!",Toast.LENGTH_SHORT).show();
        }
    }
}
