// Stand-in for renamed media-player internals (ExoPlayer / androidx.media3 utilities are not served under these names):
// a byte array read from a position (b) up to a limit (c), big-endian.
package Z1;

public class x_2 {
    public final byte[] data;
    public int b;
    public int c;

    public x_2(byte[] data) {
        this(data, data.length);
    }

    public x_2(byte[] data, int limit) {
        this.data = data;
        this.c = limit;
    }

    /** Bytes left before the limit. */
    public int a() {
        return c - b;
    }

    public int u() {
        return data[b++] & 0xFF;
    }

    public int z() {
        return (u() << 8) | u();
    }

    public int g() {
        return (u() << 24) | (u() << 16) | (u() << 8) | u();
    }

    /** Skips bytes. */
    public void G(int count) {
        F(b + count);
    }

    /** Moves to a position between 0 and the limit. */
    public void F(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + c);
        }
        b = position;
    }
}
