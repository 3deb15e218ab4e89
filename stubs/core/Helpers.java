// Stand-in for renamed Kotlin standard-library helpers: element is list[index], concat appends a
// number and a suffix.
package core;

import java.util.List;

public final class Helpers {
    public static Object element(int index, List<String> list) {
        return list.get(index);
    }

    public static String concat(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
