// Stand-in for the ads SDK's resource provider type; no registry serves that SDK.
package app.render;

public interface ResourceProvider {
}
