// Stand-in for renamed Kotlin standard-library helpers; they hand on to kotlin-stdlib:
// maps from pairs.
package Y4;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class J_2 {
    private J_2() {
    }

    /** A map keeping the pairs' order; a later pair wins over an earlier one with the same key. */
    @SafeVarargs
    public static <K, V> Map<K, V> l(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
