// Stand-in for the ads SDK's obfuscated set provider; no registry serves that SDK.
package app.render;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Provides the set of every single provider's object plus every collection provider's contents. */
public final class an2 extends cn2 {
    private final List<?> singles;
    private final List<?> collections;

    public an2(List<?> singles, List<?> collections) {
        this.singles = new ArrayList<>(singles);
        this.collections = new ArrayList<>(collections);
    }

    @Override
    public Object b() {
        Set<Object> set = new LinkedHashSet<>();
        for (Object single : singles) {
            set.add(((cn2) single).b());
        }
        for (Object collection : collections) {
            set.addAll((Collection<?>) ((cn2) collection).b());
        }
        return Collections.unmodifiableSet(set);
    }
}
