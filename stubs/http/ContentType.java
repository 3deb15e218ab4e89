// Stand-in for the HTTP client's media type ("type/subtype; name=value..."), made by
// mediatype.ContentTypes.parse.
package http;

import java.nio.charset.Charset;

public class ContentType {
    private final String text;
    private final String charsetName;

    public ContentType(String text, String charsetName) {
        this.text = text;
        this.charsetName = charsetName;
    }

    /** The charset the type names, or defaultValue when it names none or one this machine lacks. */
    public Charset charset(Charset defaultValue) {
        try {
            return charsetName != null ? Charset.forName(charsetName) : defaultValue;
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
