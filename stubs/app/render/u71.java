// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class u71 extends cn2 {
    public u71(Object... args) {
        super(args);
    }
}
