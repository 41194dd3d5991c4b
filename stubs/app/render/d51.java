// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class d51 extends cn2 {
    public d51(Object... args) {
        super(args);
    }
}
