// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class v82 extends cn2 {
    public static final v82 v = new v82();
}
