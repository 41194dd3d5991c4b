// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class n90 extends cn2 {
    public static final n90 r = new n90();
}
