// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class i71 extends cn2 {
    public i71(Object... args) {
        super(args);
    }
}
