// Stand-in for the ads SDK's custom render call; no registry serves that SDK.
package app.render;

import java.util.concurrent.Callable;

public final class CustomRenderCall implements Callable<Object> {
    private final RenderRequestHandler handler;
    private final CustomRenderArgs args;

    public CustomRenderCall(RenderRequestHandler handler, CustomRenderArgs args) {
        this.handler = handler;
        this.args = args;
    }

    /** Hands the args to the handler's listener; the listener reports back through args.callbackHolder. */
    @Override
    public Object call() {
        handler.listener.onCustomRender(args);
        return null;
    }
}
