// Stand-in for renamed Kotlin standard-library helpers; they hand on to kotlin-stdlib:
// text replacement (in Java, as Kotlin sources may not declare classes in the kotlin package).
package kotlin.text;

public final class r_2 {
    private r_2() {
    }

    /** The text with every oldChar replaced by newChar. */
    public static String k(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
