// Stand-in for the ads SDK's obfuscated render context; no registry serves that SDK.
package app.render;

public final class tp0 {
    /** The context's up1, or null when it has none. */
    public Object b;
}
