// Stand-in for the ads SDK's obfuscated set builder; no registry serves that SDK.
package app.render;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects items; q() freezes them into a ym2. */
public final class xm2 {
    private final Set<Object> items = new LinkedHashSet<>();

    public void p(Object item) {
        items.add(item);
    }

    public ym2 q() {
        return new ym2(items);
    }
}
