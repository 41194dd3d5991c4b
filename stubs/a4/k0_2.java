// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package a4;

import app.render.cn2;

public final class k0_2 extends cn2 {
    public k0_2(Object... args) {
        super(args);
    }
}
