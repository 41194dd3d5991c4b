// Stand-in for the ads SDK's client task executor; no registry serves that SDK.
package app.render;

import java.util.concurrent.Executor;

public final class TaskExecutor {
    private final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Runs the task on this client's executor and returns the task's future. */
    public FutureResult submit(CallableTask task) {
        executor.execute(task);
        return task.future;
    }
}
