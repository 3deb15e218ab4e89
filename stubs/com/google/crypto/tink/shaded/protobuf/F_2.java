// Stand-in for the protobuf runtime's renamed charset holder (F_2): a is UTF-8.
package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class F_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
