// Stand-in for the social SDK's collection helpers.
package collectionutil;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean containsElement(Collection<?> collection, Object element) {
        return collection != null && collection.contains(element);
    }
}
