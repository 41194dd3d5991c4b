/*
 * Checks that RendererFactory.create runs with disk reads and writes permitted on top of the
 * caller's StrictMode thread policy, and puts the caller's policy back afterwards. Both a
 * successful creation and a failing one are covered, and a failure surfaces as
 * RendererCreationException with the original exception as its cause. The Surface subclass records
 * the policy in force while attach runs.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.StrictMode;
import cache.WebViewCacheHandler;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RendererFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StrictMode.ThreadPolicy caller;

    /** Records the thread policy the renderer is made under; fails when given a failure. */
    static class Surface extends RenderSurface {
        final RuntimeException failure;
        StrictMode.ThreadPolicy seen;

        Surface(RuntimeException failure) {
            this.failure = failure;
        }

        @Override
        public void attach(Renderer renderer) {
            seen = StrictMode.getThreadPolicy();
            if (failure != null) {
                throw failure;
            }
            super.attach(renderer);
        }
    }

    @Before
    public void callerPolicy() {
        // Detecting disk reads and writes makes the caller's policy differ visibly from the
        // relaxed one, so the two comparisons below can tell them apart.
        caller = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().penaltyLog().build();
        StrictMode.setThreadPolicy(caller);
    }

    private Renderer create(RenderSurface surface) throws RendererCreationException {
        return RendererFactory.create(context, surface, "epoch", true, false, new ResourceLoader(),
                new ThreadExecutor(), new ChannelHandlerTransformer(), new ExternalEventProducer(),
                new WebViewCacheHandler(), new ConsentOverrideKeys(), new RequestOptions(null), new Signals());
    }

    private void assertDiskAllowedInsideAndCallerRestored(Surface surface) {
        // Builder(caller) keeps the caller's detections and penalty and adds only the two permits,
        // which is the exact policy attach must see.
        String relaxed = new StrictMode.ThreadPolicy.Builder(caller).permitDiskReads().permitDiskWrites().build().toString();
        assertEquals(relaxed, surface.seen.toString());
        assertEquals(caller.toString(), StrictMode.getThreadPolicy().toString());
    }

    @Test
    public void createsRendererWithFlagsAndDiskAccessThenRestoresPolicy() throws Exception {
        // commit writes synchronously, so the "ads_flags" value is in place before create loads
        // the flags.
        context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE).edit().putBoolean("flag", true).commit();
        Surface surface = new Surface(null);
        Renderer renderer = create(surface);
        assertEquals(true, FlagsLoader.flags.get("flag"));
        // The renderer is attached to the very surface passed to create, and it keeps the given
        // context.
        assertSame(renderer, surface.renderer);
        assertSame(context, renderer.context);
        assertDiskAllowedInsideAndCallerRestored(surface);
    }

    @Test
    public void failureInsideComesOutWrappedAndPolicyIsRestored() {
        RuntimeException boom = new IllegalStateException("boom");
        Surface surface = new Surface(boom);
        try {
            create(surface);
            fail();
        } catch (RendererCreationException e) {
            assertSame(boom, e.getCause());
        }
        // Even when attach throws, attach saw the relaxed policy and the caller's policy is back
        // afterwards.
        assertDiskAllowedInsideAndCallerRestored(surface);
    }
}
