// Stand-in for the Google Mobile Ads SDK's initialization listener; no registry serves that SDK.
package adinit;

public interface AdInitCallback {
    void onInitialized();
}
