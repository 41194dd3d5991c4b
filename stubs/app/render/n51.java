// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class n51 extends cn2 {
    public n51(Object... args) {
        super(args);
    }
}
