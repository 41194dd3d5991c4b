// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package y2;

import app.render.cn2;

public final class h_2 extends cn2 {
    public h_2(Object... args) {
        super(args);
    }
}
