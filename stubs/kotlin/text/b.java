// Stand-in for the renamed Kotlin Charsets holder (kotlin.text.b): b is UTF-8.
package kotlin.text;

import java.nio.charset.Charset;

public final class b {
    public static final Charset b = Charsets.UTF_8;
}
