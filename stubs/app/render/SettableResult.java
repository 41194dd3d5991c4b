// Stand-in for the ads SDK's settable future; no registry serves that SDK.
package app.render;

public final class SettableResult extends FutureResult {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable failure) {
        return completeExceptionally(failure);
    }
}
