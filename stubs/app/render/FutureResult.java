// Stand-in for the ads SDK's listenable future; no registry serves that SDK.
package app.render;

import java.util.concurrent.CompletableFuture;

public class FutureResult extends CompletableFuture<Object> {
    /** Futures derived from this one (thenCompose and the like) are FutureResults too. */
    @Override
    @SuppressWarnings("unchecked")
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return (CompletableFuture<U>) (CompletableFuture<?>) new FutureResult();
    }
}
