// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class j80 extends cn2 {
    public j80(Object... args) {
        super(args);
    }
}
