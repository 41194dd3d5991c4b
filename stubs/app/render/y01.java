// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class y01 extends cn2 {
    public y01(Object... args) {
        super(args);
    }
}
