// Stand-in for renamed Kotlin standard-library helpers; they hand on to kotlin-stdlib:
// single-element lists.
package Y4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static <T> List<T> b(T element) {
        return CollectionsKt.listOf(element);
    }
}
