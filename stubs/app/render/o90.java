// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class o90 extends cn2 {
    public static final o90 v = new o90();
}
