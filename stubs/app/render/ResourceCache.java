// Stand-in for the ads SDK's render resource cache; no registry serves that SDK.
package app.render;

public final class ResourceCache {
}
