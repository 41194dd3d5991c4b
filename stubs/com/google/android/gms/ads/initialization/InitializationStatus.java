// Stand-in for the Google Mobile Ads SDK's initialization status; no registry serves that SDK.
package com.google.android.gms.ads.initialization;

/** With no ad server there are no adapters to report on. */
public interface InitializationStatus {
}
