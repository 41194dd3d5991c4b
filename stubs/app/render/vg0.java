// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class vg0 extends cn2 {
    public vg0(Object... args) {
        super(args);
    }
}
