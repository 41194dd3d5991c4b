// Stand-in for the Google Mobile Ads SDK's ad error; no registry serves that SDK.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdError, this stub offers no getCode or getMessage.
 */
public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", message=" + message + "}";
    }
}
