// Stand-in for the app-events SDK's text hashing: normalize trims and lower-cases, digest is the
// SHA-256 of the UTF-8 text in hex (null if the machine lacks SHA-256).
package hashing;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class TextHashing {
    public static String normalize(String s) {
        return s.trim().toLowerCase(Locale.ROOT);
    }

    public static String digest(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
