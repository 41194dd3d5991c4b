// Stand-in for the ads SDK's render pipeline stages; no registry serves that SDK.
package app.render;

public enum RenderStage {
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK
}
