// Stand-in for the ads SDK's renderer (its web view); no registry serves that SDK.
package app.render;

import android.content.Context;

public final class Renderer {
    public final Context context;
    public final RenderSurface surface;

    public Renderer(Context context, RenderSurface surface) {
        this.context = context;
        this.surface = surface;
    }
}
