// Stand-in for the ads SDK's render request; no registry serves that SDK.
package app.render;

public final class RenderRequest {
}
