// Stand-in for the ads SDK's custom render callback; no registry serves that SDK.
package callbacks;

import app.render.CallbackHolder;
import app.render.RenderRequest;
import app.render.RenderRequestHandler;
import app.render.RequestOptions;
import app.render.SettableResult;

public final class RenderCallback {
    private final RenderRequestHandler handler;
    private final SettableResult result;
    private final RenderRequest request;
    private final RequestOptions options;
    private final CallbackHolder holder;

    public RenderCallback(RenderRequestHandler handler, SettableResult result, RenderRequest request,
            RequestOptions options, CallbackHolder holder) {
        this.handler = handler;
        this.result = result;
        this.request = request;
        this.options = options;
        this.holder = holder;
    }

    /** The listener's rendered result completes the request's future. */
    public void onRendered(Object rendered) {
        result.set(rendered);
    }

    /** The listener's failure fails the request's future. */
    public void onFailure(Throwable failure) {
        result.setException(failure);
    }
}
