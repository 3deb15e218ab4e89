// Stand-in for the media library's parsable byte array: big-endian reads from data at position, which
// each read moves on.
package parsing;

public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return (long) readUnsignedShort() << 16 | readUnsignedShort();
    }

    /**
     * Reads a number coded as in UTF-8, extended to seven bytes (up to 36 bits): the count of leading
     * one bits in the first byte is the length, and each further byte must be 10xxxxxx.
     */
    public long readUtf8Long() {
        int first = readUnsignedByte();
        int length = 0;
        while (length < 8 && (first & (0x80 >> length)) != 0) {
            length++;
        }
        if (length == 1 || length > 7) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        long value = length == 0 ? first : first & (0x7f >> length);
        for (int i = 1; i < length; i++) {
            int next = readUnsignedByte();
            if ((next & 0xc0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            }
            value = value << 6 | (next & 0x3f);
        }
        return value;
    }
}
