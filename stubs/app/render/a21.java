// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class a21 extends cn2 {
    public a21(Object... args) {
        super(args);
    }
}
