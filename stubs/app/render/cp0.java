// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class cp0 extends cn2 {
    public cp0(Object... args) {
        super(args);
    }
}
