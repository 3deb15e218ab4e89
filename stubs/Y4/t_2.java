// Stand-in for a renamed Kotlin standard-library helper (collectionSizeOrDefault, internal to kotlin-stdlib):
// collection sizes.
package Y4;

import java.util.Collection;

public final class t_2 {
    private t_2() {
    }

    /** The size of a collection, or the default for other iterables. */
    public static int j(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
