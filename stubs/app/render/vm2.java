// Stand-in for the ads SDK's obfuscated map builder; no registry serves that SDK.
package app.render;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects key-to-provider entries; q() freezes them into a wm2. */
public final class vm2 {
    private final Map<Object, cn2> entries;

    public vm2(int capacity) {
        entries = new LinkedHashMap<>(capacity);
    }

    public void o(Object key, cn2 provider) {
        entries.put(key, provider);
    }

    public wm2 q() {
        return new wm2(entries);
    }
}
