// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class xj1 extends cn2 {
    public xj1(Object... args) {
        super(args);
    }
}
