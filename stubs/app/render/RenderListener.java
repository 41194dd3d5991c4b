// Stand-in for the ads SDK's custom render listener; no registry serves that SDK.
package app.render;

/** Receives a custom render job; it reports back through args.callbackHolder. */
public interface RenderListener {
    void onCustomRender(CustomRenderArgs args);
}
