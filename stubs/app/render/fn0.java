// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class fn0 extends cn2 {
    public fn0(Object... args) {
        super(args);
    }
}
