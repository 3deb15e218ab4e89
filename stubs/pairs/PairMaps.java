// Stand-in for the marketing SDK's pair-map helper: a linked map of the pairs in their order, leaving
// out the pairs with a null value when dropNulls is set.
package pairs;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class PairMaps {
    public static Map<String, Object> toLinkedMap(Pair<String, Object>[] pairs, boolean dropNulls) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Pair<String, Object> pair : pairs) {
            if (!dropNulls || pair.getSecond() != null) {
                map.put(pair.getFirst(), pair.getSecond());
            }
        }
        return map;
    }
}
