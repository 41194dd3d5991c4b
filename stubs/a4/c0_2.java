// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package a4;

import app.render.cn2;

public final class c0_2 extends cn2 {
    public static final c0_2 w = new c0_2();
}
