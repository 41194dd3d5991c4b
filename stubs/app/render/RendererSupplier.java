// Stand-in for the ads SDK's renderer supplier; no registry serves that SDK.
package app.render;

import android.content.Context;
import cache.WebViewCacheHandler;
import java.util.Objects;

public final class RendererSupplier {
    private final Context context;
    private final RenderSurface surface;

    /** The other arguments configure the SDK's web renderer, which the stand-in renderer lacks. */
    public RendererSupplier(Context context, RenderSurface surface, String epoch, boolean needClientConfig,
            boolean isContentUrlTrusted, ResourceLoader resourceLoader, ThreadExecutor threadExecutor,
            ChannelHandlerTransformer channelHandlerTransformer, ExternalEventProducer externalEventProducer,
            WebViewCacheHandler webViewCacheHandler, ConsentOverrideKeys consentOverrideKeys,
            RequestOptions omidSettings, Signals signals) {
        this.context = context;
        this.surface = surface;
    }

    /** Makes a renderer for the surface and attaches it there. */
    public Renderer get() {
        Renderer renderer = new Renderer(context, Objects.requireNonNull(surface, "surface"));
        surface.attach(renderer);
        return renderer;
    }
}
