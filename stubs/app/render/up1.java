// Stand-in for an obfuscated class of the ads SDK; no registry serves that SDK.
package app.render;

public final class up1 {
}
