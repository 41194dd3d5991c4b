/*
 * Shows a saved banner image full screen and lets the user drag it, pinch-zoom it and share it.
 * onCreate starts an interstitial ad load in the background. It then turns the file named by the
 * "path" extra into a FileProvider content URI and loads it with Picasso. The touch listener keeps
 * gesture state in the public fields from one event to the next. On back, a loaded ad is shown
 * first and PreviewAdCallback finishes the activity afterwards; with no ad, the activity finishes
 * at once.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.politicalbirthdaybanner.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PreviewActivity extends AppCompatActivity  {
    /**
     * Null until the ad has loaded, and set back to null when loading fails or when
     * PreviewAdCallback sees the ad close; onBackPressed branches on it.
     */
    public InterstitialAd interstitialAd;
    public String adLogTag = "adLog";
    public File imageFile;
    public ImageView imageView;
    public ImageView shareView;
    public static final int NONE = 0;
    public float[] lastEvent = null;
    // 0 = none, 1 = drag, 2 = pinch zoom
    public int mode = NONE;
    public PointF initialPointerDown = new PointF();
    public PointF lastPinchMidpoint = new PointF();
    public float pinchInitialSpan = 1.0f;
    /**
     * Gap between the view's position and the raw touch point, taken at ACTION_DOWN. Example: view
     * x 100 and raw x 250 give -150; when the finger reaches raw x 300 the view is placed at 150,
     * so the grabbed point stays under the finger.
     */
    public float tapOffsetX;
    public float tapOffsetY;
    /**
     * Set when a gesture ends (up or outside) and cleared at ACTION_DOWN; ACTION_MOVE does nothing
     * while it is true.
     */
    public boolean gestureConsumed;

    /**
     * Skips the default back handling; with an ad loaded, finishing is left to PreviewAdCallback,
     * which runs after the ad closes or fails to show.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(PreviewActivity.this);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so a back press before onAdLoaded finds the field null and
        // finishes without an ad.
        InterstitialAd.load(PreviewActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(final InterstitialAd result) {
                        interstitialAd = result;
                        Log.i(adLogTag, "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new PreviewAdCallback(PreviewActivity.this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(adLogTag, loadAdError.toString());
                        interstitialAd = null;
                    }
                });

        // A missing "path" extra makes new File throw, and FileProvider rejects a file outside its
        // configured roots; either failure is printed and leaves the screen with no image and no
        // listeners.
        try {

            imageView = findViewById(R.id.imgview);
            shareView = findViewById(R.id.share);
            final String imagePath = getIntent().getStringExtra("path");
            imageFile = new File(imagePath);
            final Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
            Picasso.get().load(imageUri).into(imageView, null);

            imageView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    view.bringToFront();

                    // Masking drops the pointer-index bits, so the POINTER_DOWN and POINTER_UP
                    // cases match whichever finger moved.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN:
                            tapOffsetX = view.getX() - event.getRawX();
                            tapOffsetY = view.getY() - event.getRawY();
                            initialPointerDown.set(event.getX(), event.getY());
                            gestureConsumed = false;
                            mode = 1;
                            lastEvent = null;
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            gestureConsumed = true;
                            mode = NONE;
                            lastEvent = null;
                            break;
                        // There is no break, so this case falls through into ACTION_POINTER_UP,
                        // which repeats the reset.
                        case MotionEvent.ACTION_UP:
                            gestureConsumed = true;
                            mode = NONE;
                            lastEvent = null;
                        case MotionEvent.ACTION_POINTER_UP:
                            mode = NONE;
                            lastEvent = null;
                            break;
                        // Pinch mode starts only when the fingers are more than 10 pixels apart,
                        // which also keeps the later divisor above 10; closer fingers leave the
                        // previous mode, so a drag continues.
                        case MotionEvent.ACTION_POINTER_DOWN:
                            pinchInitialSpan = pointerDistance(event);
                            if (pinchInitialSpan > 10f) {
                                final float x = event.getX(0) + event.getX(1);
                                final float y = event.getY(0) + event.getY(1);
                                lastPinchMidpoint.set(x / 2, y / 2);
                                mode = 2;
                            }
                            lastEvent = new float[4];
                            lastEvent[0] = event.getX(0);
                            lastEvent[1] = event.getX(1);
                            lastEvent[2] = event.getY(0);
                            lastEvent[3] = event.getY(1);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (!gestureConsumed) {
                                if (mode == 1) {
                                    view.animate()
                                            .x(event.getRawX() + tapOffsetX)
                                            .y(event.getRawY() + tapOffsetY)
                                            .setDuration(0)
                                            .start();
                                }

                                // The factor is the current span over the span at pinch start,
                                // applied to the view's present scale; a start span of 100 and a
                                // span of 150 multiply the scale by 1.5.
                                if (mode == 2 && event.getPointerCount() == 2) {
                                    final float newDistance = pointerDistance(event);
                                    if (newDistance > 10f) {
                                        final float scale = newDistance / pinchInitialSpan;
                                        final float newScale = view.getScaleX() * scale;
                                        view.setScaleX(newScale);
                                        view.setScaleY(newScale);
                                    }
                                }
                            }
                            break;
                    }

                    return true;
                }


            });

            shareView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // Sends the content URI as the stream with a JPEG type, plus a text built
                        // from this package's name; the chooser lets the user pick the target app.
                        final Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/jpeg");
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        intent.putExtra(Intent.EXTRA_TEXT, "For creating political banners, Download Political Banner Maker app. https://play.google.com/store/apps/details?id=" + getPackageName());
                        PreviewActivity.this.startActivity(Intent.createChooser(intent, "Share Banner Image using"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Straight-line distance between pointers 0 and 1, cut to whole pixels by the int cast:
     * offsets 3 and 4 give 5, while offsets 1 and 1 give 1, not 1.41. It is called only when at
     * least two pointers are down.
     */
    public float pointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }


}
