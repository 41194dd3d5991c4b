// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class h62 extends cn2 {
    public static final h62 t = new h62();
}
