// Stand-in for a renamed string-building helper placed in the androidx.collection package by the
// app's shrinker (the real androidx.collection has no such class).
package androidx.collection;

public final class a_2 {
    private a_2() {
    }

    /** A builder starting with the text. */
    public static StringBuilder x(String text) {
        return new StringBuilder(text);
    }
}
