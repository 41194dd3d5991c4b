// Stand-in for the ads SDK's stage start input; no registry serves that SDK.
package app.render;

public final class StageInputs {
    /** A stage that needs no input to start. */
    public static final StageInputs EMPTY = new StageInputs();

    private StageInputs() {
    }
}
