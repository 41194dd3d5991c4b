// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class d91 extends cn2 {
    public d91(Object... args) {
        super(args);
    }
}
