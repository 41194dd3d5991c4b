// Stand-in for the ads SDK's obfuscated renderer-map key; no registry serves that SDK.
package app.render;

public enum as1 {
    SIGNALS, RENDERER
}
