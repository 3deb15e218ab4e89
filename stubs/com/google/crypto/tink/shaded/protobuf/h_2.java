// Stand-in for the renamed byte-string class of the shaded protobuf runtime (tink's shaded
// protobuf is not served under this name): an immutable run of bytes.
package com.google.crypto.tink.shaded.protobuf;

public final class h_2 {
    private final byte[] bytes;

    public h_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    /** The byte at index. */
    public byte a(int index) {
        return bytes[index];
    }
}
