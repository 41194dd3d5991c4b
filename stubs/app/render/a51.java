// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class a51 extends cn2 {
    public a51(Object... args) {
        super(args);
    }
}
