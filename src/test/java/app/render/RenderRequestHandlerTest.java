/*
 * Runs RenderRequestHandler with a single-thread executor named "client" and with a listener
 * lambda that answers from a thread of its own. It checks canHandle's preconditions, and that
 * buildResponse's FutureResult completes with the listener's rendered text or fails with the
 * listener's exception as the cause.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;

public class RenderRequestHandlerTest {

    /**
     * Naming the thread lets the test tell that the listener was invoked on the executor, not on
     * the test thread.
     */
    private final ExecutorService client = Executors.newSingleThreadExecutor(r -> new Thread(r, "client"));
    private final AtomicReference<CustomRenderArgs> seen = new AtomicReference<>();
    private final AtomicReference<String> thread = new AtomicReference<>();
    private final RuntimeException boom = new IllegalStateException("boom");

    /** Plays the app's custom renderer: reports back from its own thread, failing for content "bad". */
    private final RenderListener listener = args -> {
        seen.set(args);
        thread.set(Thread.currentThread().getName());
        // Answering from a fresh thread makes the result arrive after buildResponse has returned,
        // so the future has to be completed from outside that call.
        new Thread(() -> {
            if ("bad".equals(args.content)) {
                args.callbackHolder.onFailure(boom);
            } else {
                args.callbackHolder.onRendered("rendered " + args.content);
            }
        }).start();
    };

    @After
    public void stop() {
        // shutdownNow ends the executor's thread after each test, so no "client" thread outlives
        // the test.
        client.shutdownNow();
    }

    private RenderRequestHandler handler(ResourceCache cache) {
        return new RenderRequestHandler(new PipelineConfig(), new TaskExecutor(client), cache, listener);
    }

    private static RequestOptions spec(String content) {
        return new RequestOptions(new RenderSpec("text/html", content));
    }

    @Test
    public void canHandleNeedsCacheSpecAndContent() {
        RenderRequest request = new RenderRequest();
        assertTrue(handler(new ResourceCache()).canHandle(request, spec("<p>")));
        // canHandle is false when the cache is null, when the options carry no spec, or when the
        // spec's content is null.
        assertFalse(handler(null).canHandle(request, spec("<p>")));
        assertFalse(handler(new ResourceCache()).canHandle(request, new RequestOptions(null)));
        assertFalse(handler(new ResourceCache()).canHandle(request, spec(null)));
    }

    @Test
    public void responseCompletesWithListenerResultOrFailsWithItsFailure() throws Exception {
        FutureResult ok = handler(new ResourceCache()).buildResponse(new RenderRequest(), spec("<p>"));
        // The 2 s limit turns a callback that never reaches the future into a TimeoutException
        // instead of a hang.
        assertEquals("rendered <p>", ok.get(2, TimeUnit.SECONDS));
        assertEquals("text/html", seen.get().contentType);
        assertEquals("<p>", seen.get().content);
        // The listener ran on the executor, so buildResponse hands the render call to the
        // TaskExecutor.
        assertEquals("client", thread.get());

        FutureResult failed = handler(new ResourceCache()).buildResponse(new RenderRequest(), spec("bad"));
        try {
            failed.get(2, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertSame(boom, e.getCause());
        }
    }
}
