// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class w11 extends cn2 {
    public w11(Object... args) {
        super(args);
    }
}
