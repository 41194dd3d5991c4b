// Stand-in for the ads SDK's obfuscated instance provider; no registry serves that SDK.
package app.render;

/** Hands out the instance it wraps. */
public final class um2 extends cn2 {
    private final Object instance;

    private um2(Object instance) {
        this.instance = instance;
    }

    /** Wraps an instance that must not be null, such as the graph itself. */
    public static um2 a(Object instance) {
        return new um2(a4.n0_2.m(instance));
    }

    /** Wraps a value that may be null. */
    public static um2 c(Object instance) {
        return new um2(instance);
    }

    @Override
    public Object b() {
        return instance;
    }
}
