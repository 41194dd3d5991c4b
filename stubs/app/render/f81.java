// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class f81 extends cn2 {
    public f81(Object... args) {
        super(args);
    }
}
