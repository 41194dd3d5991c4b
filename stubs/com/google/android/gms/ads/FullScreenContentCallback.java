// Stand-in for the Google Mobile Ads SDK's full-screen content callback; no registry serves that SDK.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdClicked and onAdImpression callbacks.
 */
public abstract class FullScreenContentCallback {
    /** The ad was shown. */
    public void onAdShowedFullScreenContent() {
    }

    /** The ad failed to show. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /** The ad was dismissed. */
    public void onAdDismissedFullScreenContent() {
    }
}
