// Stand-in for the ads SDK's obfuscated set-provider builder; no registry serves that SDK.
package app.render;

import java.util.ArrayList;
import java.util.List;

/** Collects single providers (f) and collection providers (e); g() makes their an2. */
public final class j8 {
    private final List<cn2> singles;
    private final List<cn2> collections;

    public j8(int singleCount, int collectionCount) {
        singles = new ArrayList<>(singleCount);
        collections = new ArrayList<>(collectionCount);
    }

    public void e(cn2 collection) {
        collections.add(collection);
    }

    public void f(cn2 single) {
        singles.add(single);
    }

    public an2 g() {
        return new an2(singles, collections);
    }
}
