/*
 * Receives the callback the mobile ads SDK makes once it has finished initializing, and ignores
 * the status it is given.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
