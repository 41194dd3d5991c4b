// Stand-in for the ads SDK's default resource provider; no registry serves that SDK.
package app.render;

public final class DefaultResourceProvider implements ResourceProvider {
}
