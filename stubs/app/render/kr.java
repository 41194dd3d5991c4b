// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class kr extends cn2 {
    public static final kr q = new kr();
}
