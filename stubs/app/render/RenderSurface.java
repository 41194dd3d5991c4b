// Stand-in for the ads SDK's surface a renderer draws on; no registry serves that SDK.
package app.render;

public class RenderSurface {
    public Renderer renderer;

    /** Called while the renderer for this surface is made. */
    public void attach(Renderer renderer) {
        this.renderer = renderer;
    }
}
