/*
 * Handles the full-screen events of an interstitial ad shown over TextEditorActivity. Each event
 * is logged under the activity's adLogTag. When the ad is dismissed or fails to show, the callback
 * clears the activity's interstitialAd and calls its finishWithResult, so both outcomes end in the
 * same step.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class EditorAdCallback extends FullScreenContentCallback {

    public EditorAdCallback(final TextEditorActivity activity) {
        this.activity = activity;
    }

    public final TextEditorActivity activity;

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d(activity.adLogTag, "Ad showed fullscreen content.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.e(activity.adLogTag, "Ad failed to show fullscreen content.");
        // Clearing the field before finishing means any later null check on it sees no ad left to
        // show.
        activity.interstitialAd = null;
        activity.finishWithResult();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d(activity.adLogTag, "Ad dismissed fullscreen content.");
        activity.interstitialAd = null;
        activity.finishWithResult();
    }
}
