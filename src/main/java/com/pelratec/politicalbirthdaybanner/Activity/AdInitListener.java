package com.pelratec.politicalbirthdaybanner.Activity;

import adinit.AdInitCallback;

/**
 * Callback for ad SDK startup; nothing needs to happen once it finishes.
 */
public final class AdInitListener implements AdInitCallback {
    @Override
    public final void onInitialized() {
    }
}
