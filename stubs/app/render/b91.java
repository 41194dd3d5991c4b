// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class b91 extends cn2 {
    public b91(Object... args) {
        super(args);
    }
}
