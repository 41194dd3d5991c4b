// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class na1 extends cn2 {
    public na1(Object... args) {
        super(args);
    }
}
