// Stand-in for the HTTP client's range check: count bytes from offset must lie in an array of
// arrayLength bytes.
package checks;

public final class Bounds {
    public static void checkRange(int arrayLength, int offset, int count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException(
                    "length=" + arrayLength + ", offset=" + offset + ", count=" + count);
        }
    }
}
