// Stand-in for a renamed Kotlin string helper (kotlin.text.r_2): n is startsWith. Hands on to the
// standard library.
package kotlin.text;

public final class r_2 {
    public static boolean n(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
