package com.pelratec.politicalbirthdaybanner.Activity;

import android.util.Log;

import i.d_2;

/**
 * Ad callbacks for PreviewActivity. Failing to show and dismissal both clear the ad and finish, so
 * back press ends the activity either way.
 */
public final class PreviewAdCallback extends d_2 {

    public PreviewAdCallback(final PreviewActivity activity) {
        this.activity = activity;
    }

    public final PreviewActivity activity;

    @Override
    public void g() {
        // Called when fullscreen content is shown.
        Log.d(activity.adLogTag, "Ad showed fullscreen content.");
    }

    @Override
    public void e() {
        // Called when ad fails to show.
        Log.e(activity.adLogTag, "Ad failed to show fullscreen content.");
        activity.interstitialAd = null;
        activity.finish();
    }

    @Override
    public void c() {
        // Called when ad is dismissed.
        Log.d(activity.adLogTag, "Ad dismissed fullscreen content.");
        activity.interstitialAd = null;
        activity.finish();
    }
}
