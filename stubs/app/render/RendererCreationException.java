// Stand-in for the ads SDK's renderer creation failure; no registry serves that SDK.
package app.render;

public final class RendererCreationException extends Exception {
    public RendererCreationException(Throwable cause) {
        super(cause);
    }
}
