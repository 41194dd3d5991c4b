// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class in0 extends cn2 {
    public in0(Object... args) {
        super(args);
    }
}
