// Stand-in for the protobuf runtime's renamed UTF-8 helper (w0_2): the state of a multi-byte sequence
// cut off by the end of the input. -1 means the bytes seen can't start valid UTF-8; any other value
// packs the lead and the continuation bytes seen, so it is never 0.
package com.google.crypto.tink.shaded.protobuf;

public final class w0_2 {
    /** State for the sequence whose lead sits at index - 1 and that limit cuts off. */
    public static int a(byte[] bytes, int index, int limit) {
        int byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return byte1 > -12 ? -1 : byte1;
            case 1:
                return c(byte1, bytes[index]);
            case 2:
                return d(byte1, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static int c(int byte1, int byte2) {
        return byte1 > -12 || byte2 > -65 ? -1 : byte1 ^ (byte2 << 8);
    }

    public static int d(int byte1, int byte2, int byte3) {
        return byte1 > -12 || byte2 > -65 || byte3 > -65 ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }
}
