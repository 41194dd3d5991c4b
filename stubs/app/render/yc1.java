// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class yc1 extends cn2 {
    public yc1(Object... args) {
        super(args);
    }
}
