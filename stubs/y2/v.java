// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package y2;

import app.render.cn2;

public final class v extends cn2 {
    public v(Object... args) {
        super(args);
    }
}
