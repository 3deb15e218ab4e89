// Stand-in for the protobuf runtime's renamed "unpaired surrogate" exception (v0_2).
package com.google.crypto.tink.shaded.protobuf;

public class v0_2 extends IllegalArgumentException {
    public v0_2(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
