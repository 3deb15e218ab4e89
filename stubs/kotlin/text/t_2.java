// Stand-in for a renamed Kotlin string helper (kotlin.text.t_2): F is split with its defaults
// (case-sensitive; limit 0 means no limit). Hands on to the standard library.
package kotlin.text;

import java.util.List;

public final class t_2 {
    public static List<String> F(CharSequence s, String[] delimiters, int limit, int defaultsMask) {
        return StringsKt.split(s, delimiters, false, limit);
    }
}
