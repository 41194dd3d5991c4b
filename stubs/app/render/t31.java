// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class t31 extends cn2 {
    public t31(Object... args) {
        super(args);
    }
}
