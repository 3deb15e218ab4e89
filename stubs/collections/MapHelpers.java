// Stand-in for renamed Kotlin map helpers: a linked copy of a map, and a map of pairs in their order.
// Hands on to the standard library.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapHelpers {
    public static LinkedHashMap<String, Object> copyToLinkedMap(Map<String, ?> map) {
        return new LinkedHashMap<>(map);
    }

    public static Map<String, Object> mapOfPairs(Pair<String, Object>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
