// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the Java classes Kotlin classes stand for on the JVM.
package x5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import X5.ClassId;
import X5.FqNameUnsafe;

public final class d {
    /** The collection classes that have a read-only and a mutable Kotlin class. */
    public static final Iterable<c> n;

    private static final Map<String, ClassId> JAVA_CLASSES = new HashMap<>();
    private static final Pattern FUNCTION = Pattern.compile("kotlin\\.Function(\\d+)");

    static {
        String[][] plain = {{"kotlin.Any", "java.lang", "Object"}, {"kotlin.String", "java.lang", "String"},
                {"kotlin.CharSequence", "java.lang", "CharSequence"}, {"kotlin.Throwable", "java.lang", "Throwable"},
                {"kotlin.Cloneable", "java.lang", "Cloneable"}, {"kotlin.Number", "java.lang", "Number"},
                {"kotlin.Comparable", "java.lang", "Comparable"}, {"kotlin.Enum", "java.lang", "Enum"},
                {"kotlin.Annotation", "java.lang.annotation", "Annotation"}};
        for (String[] row : plain) {
            JAVA_CLASSES.put(row[0], new ClassId(row[1], row[2]));
        }
        String[][] collections = {{"Iterable", "java.lang", "Iterable", "MutableIterable"},
                {"Iterator", "java.util", "Iterator", "MutableIterator"},
                {"Collection", "java.util", "Collection", "MutableCollection"},
                {"List", "java.util", "List", "MutableList"}, {"Set", "java.util", "Set", "MutableSet"},
                {"ListIterator", "java.util", "ListIterator", "MutableListIterator"},
                {"Map", "java.util", "Map", "MutableMap"}, {"Map.Entry", "java.util", "Map.Entry", "MutableMap.MutableEntry"}};
        List<c> mappings = new ArrayList<>();
        for (String[] row : collections) {
            ClassId javaClass = new ClassId(row[1], row[2]);
            c mapping = new c(javaClass, "kotlin.collections." + row[0], "kotlin.collections." + row[3]);
            JAVA_CLASSES.put(mapping.readOnly, javaClass);
            JAVA_CLASSES.put(mapping.mutable, javaClass);
            mappings.add(mapping);
        }
        n = mappings;
    }

    private d() {
    }

    /** The Java class of a Kotlin class name, or null when it has none of its own. */
    public static ClassId f(FqNameUnsafe kotlinName) {
        Matcher function = FUNCTION.matcher(kotlinName.a);
        if (function.matches()) {
            return new ClassId("kotlin.jvm.functions", "Function" + function.group(1));
        }
        return JAVA_CLASSES.get(kotlinName.a);
    }
}
