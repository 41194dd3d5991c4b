// Stand-in for the Google Mobile Ads SDK's interstitial ad; no registry serves that SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * There is no ad server, so a load gets no fill unless a test has called setFill(true); a filled
 * ad's show reports shown, then dismissed, as if the user closed it.
 */
public class InterstitialAd {

    private static boolean fill;

    private FullScreenContentCallback callback;

    /** Only tests call this; it decides whether later loads are filled. */
    public static void setFill(boolean fill) {
        InterstitialAd.fill = fill;
    }

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        // Read now, so a later setFill leaves this load's result unchanged.
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback current = callback;
        // With no callback nothing happens, while the SDK still shows the ad.
        if (current == null) {
            return;
        }
        current.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(current::onAdDismissedFullScreenContent);
    }
}
