// Stand-in for the ads SDK's obfuscated map provider; no registry serves that SDK.
package app.render;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Provides a frozen map of keys to providers. */
public final class wm2 extends cn2 {
    private final Map<Object, cn2> map;

    wm2(Map<Object, cn2> entries) {
        map = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Object b() {
        return map;
    }
}
