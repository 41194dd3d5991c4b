// Stand-in for the Google Mobile Ads SDK's ad size; no registry serves that SDK.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static final AdSize INVALID = new AdSize(0, 0);

    public final int widthDp;
    public final int heightDp;
    /** Set when the banner spans the full width of its container. */
    public boolean fullWidth;

    public AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int getHeightInPixels(Context context) {
        // Only scales height by density; the SDK also resolves its special auto sizes.
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
