package com.pelratec.politicalbirthdaybanner.Activity;

import android.util.Log;

import i.d_2;

/**
 * Ad callbacks for TextEditorActivity. Failing to show and dismissal both clear the ad, then call
 * finishWithResult.
 */
public final class EditorAdCallback extends d_2 {

    public EditorAdCallback(final TextEditorActivity activity) {
        this.activity = activity;
    }

    public final TextEditorActivity activity;

    @Override
    public void g() {
        // Called when fullscreen content is shown.
        Log.d(activity.adLogTag, "Ad showed fullscreen content.");
    }

    @Override
    public void e() {
        // Called when ad fails to show.
        Log.e(activity.adLogTag, "Ad failed to show fullscreen content.");
        // Cleared before finishing so this ad is not reused.
        activity.interstitialAd = null;
        activity.finishWithResult();
    }

    @Override
    public void c() {
        // Called when ad is dismissed.
        Log.d(activity.adLogTag, "Ad dismissed fullscreen content.");
        activity.interstitialAd = null;
        activity.finishWithResult();
    }
}
