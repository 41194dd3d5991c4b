/*
 * Creates a renderer after loading flags for the context. The renderer is built through a supplier
 * whose get call runs with disk reads and writes allowed by the thread's StrictMode policy. The
 * caller's policy is restored afterwards whether or not creation succeeds. Any throwable from
 * building the supplier or calling get reaches the caller wrapped in a RendererCreationException.
 */
package app.render;

import android.content.Context;
import android.os.StrictMode;

import cache.WebViewCacheHandler;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RendererFactory {
    public static final Renderer create(
            Context context,
            RenderSurface surface,
            String epoch,
            boolean needClientConfig,
            boolean isContentUrlTrusted,
            ResourceLoader resourceLoader,
            ThreadExecutor threadExecutor,
            ChannelHandlerTransformer channelHandlerTransformer,
            ExternalEventProducer externalEventProducer,
            WebViewCacheHandler webViewCacheHandler,
            ConsentOverrideKeys consentOverrideKeys,
            RequestOptions omidSettings,
            Signals signals)
            throws RendererCreationException {
        // This runs before the try block, so anything it throws propagates unwrapped.
        FlagsLoader.load(context);
        Renderer result;
        try {
            RendererSupplier instance =
                    new RendererSupplier(
                            context,
                            surface,
                            epoch,
                            needClientConfig,
                            isContentUrlTrusted,
                            resourceLoader,
                            threadExecutor,
                            channelHandlerTransformer,
                            externalEventProducer,
                            webViewCacheHandler,
                            consentOverrideKeys,
                            omidSettings,
                            signals);
            // The policy is saved so that the finally block can put back exactly the one in force
            // on entry.
            StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
            try {
                // Creating the renderer may touch the disk, so relax the policy temporarily.
                StrictMode.setThreadPolicy(
                        (new StrictMode.ThreadPolicy.Builder(policy))
                                .permitDiskReads()
                                .permitDiskWrites()
                                .build());
                result = instance.get();
            } finally {
                // Restoring in finally keeps the relaxed policy from staying on this thread when
                // get throws.
                StrictMode.setThreadPolicy(policy);
            }
        } catch (Throwable e) {
            // Throwable is caught, so errors as well as exceptions from construction or get become
            // the cause of the wrapper.
            throw new RendererCreationException(e);
        }
        return result;
    }
}
