// Stand-in for the HTTP client's media-type parser: "type/subtype" and ";"-separated name=value
// parameters, of which charset is kept. Malformed text throws IllegalArgumentException.
package mediatype;

import http.ContentType;

import java.util.regex.Pattern;

/**
 * Checks "type/subtype", then each non-empty ";"-separated name=value parameter, keeping the last
 * charset with its quotes removed; any malformed part throws.
 */
public final class ContentTypes {
    private static final String TOKEN = "[a-zA-Z0-9!#$%&'*+.^_`{|}~-]+";
    private static final Pattern TYPE = Pattern.compile(TOKEN + "/" + TOKEN);
    private static final Pattern PARAMETER = Pattern.compile("(" + TOKEN + ")=(" + TOKEN + "|\"[^\"]*\")");

    public static ContentType parse(String s) {
        String[] parts = s.split(";", -1);
        if (!TYPE.matcher(parts[0].trim()).matches()) {
            throw new IllegalArgumentException("No subtype found for: \"" + s + "\"");
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.isEmpty()) {
                continue;
            }
            java.util.regex.Matcher m = PARAMETER.matcher(part);
            if (!m.matches()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + part + "\" for: \"" + s + "\"");
            }
            if (m.group(1).equalsIgnoreCase("charset")) {
                charset = m.group(2).replace("\"", "");
            }
        }
        return new ContentType(s, charset);
    }
}
