// Stand-in for the ads SDK's obfuscated provider type; no registry serves that SDK.
package app.render;

/** A provider; as the base of the stand-in factories it keeps the arguments it was built with. */
public abstract class cn2 {
    public final Object[] args;

    protected cn2(Object... args) {
        this.args = args;
    }

    /** Makes a new plain object; factories whose objects the graph casts make those instead. */
    public Object b() {
        return new Object();
    }
}
