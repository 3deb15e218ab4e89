// Stand-in for the protobuf runtime's UTF-8 decode helper: a continuation byte is 10xxxxxx, that is
// -128..-65 as a signed byte.
package matching;

public final class ByteChecks {
    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }
}
