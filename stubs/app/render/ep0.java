// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class ep0 extends cn2 {
    public ep0(Object... args) {
        super(args);
    }
}
