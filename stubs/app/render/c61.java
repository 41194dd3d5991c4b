// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class c61 extends cn2 {
    public c61(Object... args) {
        super(args);
    }
}
