// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class uh1 extends cn2 {
    public uh1(Object... args) {
        super(args);
    }
}
