// Stand-in for the ads SDK's async future function; no registry serves that SDK.
package app.render;

public final class ValueFunction {
    private final int kind;
    private final Object value;

    public ValueFunction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Maps a stage's result to the future the chain continues with. */
    public FutureResult apply(Object input) {
        switch (kind) {
            case 2:
                // Yields the held settable result, whatever the stage produced.
                return (FutureResult) value;
            default:
                throw new IllegalStateException("Unknown function kind " + kind);
        }
    }
}
