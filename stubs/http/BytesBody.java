// Stand-in for the HTTP client's request body made from a byte array: content type, length, bytes and
// the offset they start at.
package http;

public class BytesBody {
    public final ContentType contentType;
    public final int length;
    public final byte[] bytes;
    public final int offset;

    public BytesBody(ContentType contentType, int length, byte[] bytes, int offset) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
        this.offset = offset;
    }
}
