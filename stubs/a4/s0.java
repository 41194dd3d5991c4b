// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package a4;

import app.render.cn2;

public final class s0 extends cn2 {
    public s0(Object... args) {
        super(args);
    }
}
