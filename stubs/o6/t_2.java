// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a flexible type, ranging from a lower to an upper bound (a platform type: String!).
package o6;

import java.util.List;

public class t_2 extends g0_2 {
    public final C_2 b;
    public final C_2 c_2;

    public t_2(C_2 lowerBound, C_2 upperBound) {
        this.b = lowerBound;
        this.c_2 = upperBound;
    }

    @Override
    public P_2 w() {
        return b.w();
    }

    @Override
    public List<U_2> s() {
        return b.s();
    }

    @Override
    public boolean B() {
        return b.B();
    }

    @Override
    public K_2 t() {
        return b.t();
    }

    @Override
    public g0_2 Q(K_2 attributes) {
        return new t_2(b.Q(attributes), c_2.Q(attributes));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).b.equals(b) && ((t_2) o).c_2.equals(c_2);
    }

    @Override
    public int hashCode() {
        return b.hashCode() * 31 + c_2.hashCode();
    }

    @Override
    public String toString() {
        return "(" + b + ".." + c_2 + ")";
    }
}
