// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class rg0 extends cn2 {
    public rg0(Object... args) {
        super(args);
    }
}
