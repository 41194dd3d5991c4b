// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class cs extends cn2 {
    public cs(Object... args) {
        super(args);
    }
}
