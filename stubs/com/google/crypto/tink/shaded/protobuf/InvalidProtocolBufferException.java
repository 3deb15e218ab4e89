// Stand-in for the protobuf runtime's InvalidProtocolBufferException with the renamed factory b() that
// u0_2 calls: the exception for bytes that are not valid UTF-8.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public static InvalidProtocolBufferException b() {
        return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }
}
