// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class f51 extends cn2 {
    public f51(Object... args) {
        super(args);
    }
}
