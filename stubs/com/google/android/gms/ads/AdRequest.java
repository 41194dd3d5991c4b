// Stand-in for the Google Mobile Ads SDK's ad request; no registry serves that SDK.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Keeps nothing from the builder, unlike the SDK's request.
     */
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
