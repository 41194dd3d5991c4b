// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class qo0 extends cn2 {
    public qo0(Object... args) {
        super(args);
    }

    @Override
    public Object b() {
        return new iq0();
    }
}
