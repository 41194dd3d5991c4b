// Stand-in for the ads SDK's render spec; no registry serves that SDK.
package app.render;

public final class RenderSpec {
    public final String contentType;
    public final String content;

    public RenderSpec(String contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }
}
