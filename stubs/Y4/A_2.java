// Stand-in for renamed Kotlin standard-library helpers; they hand on to kotlin-stdlib:
// collection functions.
package Y4;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class A_2 {
    private A_2() {
    }

    /** The last element. */
    public static <T> T E(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** The first element. */
    public static <T> T w(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** The collection with one more element at the end. */
    public static <T> List<T> J(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /**
     * The elements joined as text; each bit n of defaults makes parameter n take its default
     * (separator ", ", no prefix, no postfix, toString()).
     */
    public static String C(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1<Object, CharSequence> transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 8) != 0 ? null : transform);
    }

    /** The elements with their indexes. */
    public static <T> Iterable<IndexedValue<T>> V(Iterable<? extends T> items) {
        return CollectionsKt.withIndex(items);
    }

    /** The element at index, or null when out of range. */
    public static <T> T z(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> boolean q(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }
}
