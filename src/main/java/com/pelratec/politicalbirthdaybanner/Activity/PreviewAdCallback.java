/*
 * Handles the full-screen events of the interstitial ad that is shown when the user leaves
 * PreviewActivity. It logs each event under the activity's adLogTag. Whether the ad is dismissed
 * or fails to show, it clears the activity's interstitialAd and finishes the activity, which
 * completes the back press that showed the ad.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class PreviewAdCallback extends FullScreenContentCallback {

    public PreviewAdCallback(final PreviewActivity activity) {
        this.activity = activity;
    }

    public final PreviewActivity activity;

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d(activity.adLogTag, "Ad showed fullscreen content.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.e(activity.adLogTag, "Ad failed to show fullscreen content.");
        activity.interstitialAd = null;
        activity.finish();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d(activity.adLogTag, "Ad dismissed fullscreen content.");
        activity.interstitialAd = null;
        activity.finish();
    }
}
