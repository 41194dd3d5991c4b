// Stand-in for the ads SDK's render callback holder; no registry serves that SDK.
package app.render;

import callbacks.RenderCallback;

public final class CallbackHolder {
    public RenderCallback callback;

    /** Reports the rendered result through the held callback. */
    public void onRendered(Object result) {
        callback().onRendered(result);
    }

    /** Reports a render failure through the held callback. */
    public void onFailure(Throwable failure) {
        callback().onFailure(failure);
    }

    private synchronized RenderCallback callback() {
        return callback;
    }
}
