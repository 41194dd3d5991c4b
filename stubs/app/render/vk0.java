// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package app.render;

public final class vk0 extends cn2 {
    public vk0(Object... args) {
        super(args);
    }
}
