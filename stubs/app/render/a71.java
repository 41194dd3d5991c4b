// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class a71 extends cn2 {
    public a71(Object... args) {
        super(args);
    }
}
