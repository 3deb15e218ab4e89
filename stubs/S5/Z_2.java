// Stand-in for renamed Kotlin metadata internals (kotlin-reflect protobuf messages, not served under these names):
// a ValueParameter message: flags c; type inline f or table index g.
package S5;

public class Z_2 {
    public int c;
    public Q_2 f;
    public int g;
}
