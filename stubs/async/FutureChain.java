// Stand-in for the ads SDK's future chaining helpers; no registry serves that SDK.
package async;

import app.render.FutureResult;
import app.render.ValueFunction;
import java.util.concurrent.Executor;

public final class FutureChain {
    private FutureChain() {
    }

    /**
     * Once input succeeds, applies the function on the executor and follows the future it returns;
     * a failure of input or of the function fails the result.
     */
    public static FutureResult transform(FutureResult input, ValueFunction function, Executor executor) {
        return (FutureResult) input.thenComposeAsync(function::apply, executor);
    }
}
