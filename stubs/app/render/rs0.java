// Stand-in for the ads SDK's obfuscated service host; no registry serves that SDK.
package app.render;

public final class rs0 {
    public eo1 o;
}
