// Stand-in for the ads SDK's pipeline stage builder; no registry serves that SDK.
package app.render;

import java.util.List;

public final class StageBuilder {
    public final PipelineConfig runner;
    public final RenderStage stage;
    public final StageInputs startFuture;
    public final List<FutureResult> dependencies;
    public final FutureResult sourceFuture;
    public final FutureResult resultFuture;

    /** A stage whose result is its source future. */
    public StageBuilder(PipelineConfig runner, RenderStage stage, StageInputs startFuture,
            List<FutureResult> dependencies, FutureResult sourceFuture) {
        this(runner, stage, startFuture, dependencies, sourceFuture, sourceFuture);
    }

    public StageBuilder(PipelineConfig runner, RenderStage stage, StageInputs startFuture,
            List<FutureResult> dependencies, FutureResult sourceFuture, FutureResult resultFuture) {
        this.runner = runner;
        this.stage = stage;
        this.startFuture = startFuture;
        this.dependencies = dependencies;
        this.sourceFuture = sourceFuture;
        this.resultFuture = resultFuture;
    }

    /** The same futures, labelled as the next stage. */
    public StageBuilder nextStage(RenderStage next) {
        return new StageBuilder(runner, next, startFuture, dependencies, sourceFuture, resultFuture);
    }

    public FutureResult build() {
        return resultFuture;
    }
}
