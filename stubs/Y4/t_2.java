// Stand-in for renamed Kotlin standard-library helpers; they hand on to kotlin-stdlib:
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
