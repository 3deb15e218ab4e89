// Stand-in for the protobuf runtime's renamed raw-memory utility (t0_2), as u0_2 calls it: byte reads
// and writes at an array index, and 8-byte words at an address (array base offset f plus index).
package com.google.crypto.tink.shaded.protobuf;

public final class t0_2 {
    /** Base offset of a byte array's first element in the addresses that c_2.h takes. */
    public static final long f = 16;

    public static byte g(long index, byte[] bytes) {
        return bytes[(int) index];
    }

    public static void o(byte[] bytes, long index, byte value) {
        bytes[(int) index] = value;
    }

    public static final class c_2 {
        /** The 8 bytes from address (f + index) on, as a little-endian word. */
        public static long h(long address, byte[] bytes) {
            int index = (int) (address - f);
            long word = 0;
            for (int i = 7; i >= 0; i--) {
                word = (word << 8) | (bytes[index + i] & 0xffL);
            }
            return word;
        }
    }
}
