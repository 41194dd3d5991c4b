// Stand-in for an obfuscated factory of the ads SDK; no registry serves that SDK.
package a4;

import app.render.cn2;

public final class r0_2 extends cn2 {
    public static final r0_2 X = new r0_2(), b0_3 = new r0_2();
}
