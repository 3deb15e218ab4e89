// Stand-in for renamed Kotlin metadata internals (kotlin-reflect protobuf messages, not served under these names):
// a Function message: flags c; return type inline g (flag 0x8) or table index h (0x10); receiver
// type inline j (0x20) or table index k (0x40).
package S5;

public class y_2 {
    public int c;
    public Q_2 g;
    public int h;
    public Q_2 j;
    public int k;

    /** Whether the receiver type is written inline. */
    public boolean q() {
        return (c & 0x20) == 0x20;
    }
}
