// Stand-in for the ads SDK's resource loader, which the renderer maker takes; no registry serves that SDK.
package app.render;

public final class ResourceLoader {
}
