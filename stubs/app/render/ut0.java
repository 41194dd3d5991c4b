// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class ut0 extends cn2 {
    public ut0(Object... args) {
        super(args);
    }
}
