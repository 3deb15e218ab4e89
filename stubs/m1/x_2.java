// Stand-in for renamed media-player internals (ExoPlayer / androidx.media3 utilities are not served under these names):
// where a track's samples go: a() takes the next length bytes of the buffer as sample data
// (advancing it), c() closes a sample (time in microseconds, flags, size, offset, crypto data).
package m1;

public interface x_2 {
    void a(int length, Z1.x_2 data);

    void c(long timeUs, int flags, int size, int offset, Object cryptoData);
}
