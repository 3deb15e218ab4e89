// Stand-in for the social SDK's list helpers.
package collectionutil;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOfSingle(T element) {
        return Collections.singletonList(element);
    }
}
