// Stand-in for the ads SDK's future-backed task; no registry serves that SDK.
package app.render;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {
    public final FutureResult future = new FutureResult();
    private final Callable<?> call;

    public CallableTask(Callable<?> call) {
        this.call = call;
    }

    /** Runs the call once and completes the future with its value or its failure. */
    @Override
    public void run() {
        try {
            future.complete(call.call());
        } catch (Throwable t) {
            future.completeExceptionally(t);
        }
    }
}
