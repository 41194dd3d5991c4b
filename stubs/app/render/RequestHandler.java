// Stand-in for the ads SDK's request handler type; no registry serves that SDK.
package app.render;

public interface RequestHandler {
    FutureResult buildResponse(RenderRequest request, RequestOptions options);

    boolean canHandle(RenderRequest request, RequestOptions options);
}
