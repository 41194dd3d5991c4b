// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class b21 extends cn2 {
    public b21(Object... args) {
        super(args);
    }
}
