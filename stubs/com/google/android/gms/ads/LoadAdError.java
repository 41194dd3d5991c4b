// Stand-in for the Google Mobile Ads SDK's load error; no registry serves that SDK.
package com.google.android.gms.ads;

/**
 * Carries no response info, unlike the SDK's LoadAdError.
 */
public class LoadAdError extends AdError {

    /** The SDK's code for a request that got no ad back. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
