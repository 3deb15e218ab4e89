// Stand-in for renamed Kotlin metadata internals (kotlin-reflect protobuf messages, not served under these names):
// a Type message: flags c, with an inline type m (flag 0x100) or a type-table index n (flag 0x200).
package S5;

public class Q_2 {
    public int c;
    public Q_2 m;
    public int n;
}
