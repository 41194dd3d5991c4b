// Stand-in for the ads SDK's request options; no registry serves that SDK.
package app.render;

public final class RequestOptions {
    public final RenderSpec renderSpec;

    public RequestOptions(RenderSpec renderSpec) {
        this.renderSpec = renderSpec;
    }
}
