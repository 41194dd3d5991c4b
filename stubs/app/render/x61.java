// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class x61 extends cn2 {
    public x61(Object... args) {
        super(args);
    }
}
