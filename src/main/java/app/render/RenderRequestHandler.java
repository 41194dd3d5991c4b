/*
 * Handles render requests that carry custom content. canHandle accepts a request only when a
 * resource cache exists and the options' render spec has content. buildResponse submits a custom
 * render call on the task executor and chains a syn stage into an ack stage. The response then
 * resolves to a settable result that is shared with the render callback.
 */
package app.render;

import async.FutureChain;
import callbacks.RenderCallback;
import java.util.Collections;

public final class RenderRequestHandler implements RequestHandler {
    public final PipelineConfig config;
    public final TaskExecutor client;
    public final ResourceCache resourceCache;
    public final RenderListener listener;

    public RenderRequestHandler(PipelineConfig config, TaskExecutor client, ResourceCache resourceCache, RenderListener listener) {
        this.config = config;
        this.client = client;
        this.resourceCache = resourceCache;
        this.listener = listener;
    }

    @Override
    public final FutureResult buildResponse(RenderRequest request, RequestOptions options) {
        SettableResult resultSettable = new SettableResult();
        CallbackHolder callbackHolder = new CallbackHolder();
        RenderCallback callback = new RenderCallback(this, resultSettable, request, options, callbackHolder);
        // The callback is published under the holder's lock before the holder goes into the render
        // arguments and the submitted task, which may run on another thread.
        synchronized (callbackHolder) {
            callbackHolder.callback = callback;
        }
        RenderSpec spec = options.renderSpec;
        // Both values come from the options' render spec, and canHandle is what checks that the
        // spec and its content are non-null.
        CustomRenderArgs args = new CustomRenderArgs(callbackHolder, spec.contentType, spec.content);
        // The call is submitted while the stage is being built, so the work starts here, and the
        // syn stage then advances to the ack stage.
        StageBuilder stage = new StageBuilder(
                this.config,
                RenderStage.CUSTOM_RENDER_SYN,
                StageInputs.EMPTY,
                Collections.emptyList(),
                this.client.submit(new CallableTask(new CustomRenderCall(this, args))))
                .nextStage(RenderStage.CUSTOM_RENDER_ACK);
        // Once acknowledged, the stage resolves to the settable render result.
        ValueFunction returnResult = new ValueFunction(2, resultSettable);
        AppExecutor executor = AppExecutors.SHARED;
        // The stage is rebuilt with the same runner, stage, futures and dependencies, and only the
        // result future is replaced by the one transformed on the shared executor.
        return new StageBuilder(
                stage.runner,
                stage.stage,
                stage.startFuture,
                stage.dependencies,
                stage.sourceFuture,
                FutureChain.transform(stage.resultFuture, returnResult, executor))
                .build();
    }

    @Override
    public final boolean canHandle(RenderRequest request, RequestOptions options) {
        // All three checks must pass, so a null cache, spec or content declines the request.
        return (this.resourceCache != null && options.renderSpec != null && options.renderSpec.content != null);
    }
}
