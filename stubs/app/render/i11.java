// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class i11 extends cn2 {
    public i11(Object... args) {
        super(args);
    }
}
