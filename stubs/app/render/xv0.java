// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class xv0 extends cn2 {
    public xv0(Object... args) {
        super(args);
    }
}
