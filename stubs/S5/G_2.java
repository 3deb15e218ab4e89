// Stand-in for renamed Kotlin metadata internals (kotlin-reflect protobuf messages, not served under these names):
// a Property message: flags c; return type inline g (flag 0x8) or table index h (0x10).
package S5;

public class G_2 {
    public int c;
    public Q_2 g;
    public int h;
}
