// Stand-in for renamed Kotlin standard-library string helpers (kotlin.text.r_2), handing on to the
// standard library (in Java, as Kotlin sources may not declare classes in the kotlin package):
// n is startsWith, k replaces a character.
package kotlin.text;

public final class r_2 {
    private r_2() {
    }

    public static boolean n(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** The text with every oldChar replaced by newChar. */
    public static String k(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
