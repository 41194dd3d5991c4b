// Stand-in for the Google Mobile Ads SDK's entry point; no registry serves that SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adinit.AdInitCallback;

public final class MobileAds {

    private MobileAds() {
    }

    /** Starts the SDK; with no ad server there is nothing to set up, so it reports ready on the main looper. */
    public static void a(Context context, final AdInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onInitialized);
    }
}
