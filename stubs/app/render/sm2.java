// Stand-in for the ads SDK's obfuscated single-instance provider; no registry serves that SDK.
package app.render;

/** Asks its source once and hands out that same object on every later call. */
public final class sm2 extends cn2 {
    private final cn2 source;
    private boolean made;
    private Object instance;

    private sm2(cn2 source) {
        this.source = source;
    }

    public static cn2 c(cn2 source) {
        return new sm2(source);
    }

    @Override
    public synchronized Object b() {
        if (!made) {
            instance = source.b();
            made = true;
        }
        return instance;
    }
}
