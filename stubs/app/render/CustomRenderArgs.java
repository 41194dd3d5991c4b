// Stand-in for the ads SDK's custom render arguments; no registry serves that SDK.
package app.render;

public final class CustomRenderArgs {
    public final CallbackHolder callbackHolder;
    public final String contentType;
    public final String content;

    public CustomRenderArgs(CallbackHolder callbackHolder, String contentType, String content) {
        this.callbackHolder = callbackHolder;
        this.contentType = contentType;
        this.content = content;
    }
}
