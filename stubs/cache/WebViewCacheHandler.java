// Stand-in for the ads SDK's web view cache handler, which the renderer maker takes; no registry serves that SDK.
package cache;

public final class WebViewCacheHandler {
}
