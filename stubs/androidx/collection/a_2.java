// Stand-in for renamed Kotlin runtime helpers that the shrinker put under androidx.collection (a_2):
// t formats the first n arguments, o joins two strings, x starts a string builder.
package androidx.collection;

import java.util.Arrays;

public final class a_2 {
    private a_2() {
    }

    public static String t(Object[] args, int n, String format, String call) {
        return String.format(format, Arrays.copyOf(args, n));
    }

    public static String o(String a, String b) {
        return a + b;
    }

    /** A builder starting with the text. */
    public static StringBuilder x(String text) {
        return new StringBuilder(text);
    }
}
