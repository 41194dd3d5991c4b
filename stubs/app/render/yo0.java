// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class yo0 extends cn2 {
    public yo0(Object... args) {
        super(args);
    }
}
