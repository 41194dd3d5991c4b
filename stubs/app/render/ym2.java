// Stand-in for the ads SDK's obfuscated set type; no registry serves that SDK.
package app.render;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Provides a frozen set of items. */
public final class ym2 extends cn2 {
    private final Set<Object> set;

    ym2(Set<Object> items) {
        set = Collections.unmodifiableSet(new LinkedHashSet<>(items));
    }

    @Override
    public Object b() {
        return set;
    }
}
