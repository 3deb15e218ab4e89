// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a type argument: a projected type, or the star projection of a type parameter.
package o6;

public class H_2 implements U_2 {
    private final h0_2 kind;
    private final y_2 type;
    private final y5.V_2 starParameter;

    public H_2(y_2 type, h0_2 kind) {
        this.type = type;
        this.kind = kind;
        this.starParameter = null;
    }

    public H_2(y_2 type) {
        this(type, h0_2.INVARIANT);
    }

    /** The star projection of a parameter: stands for its first upper bound. */
    public H_2(y5.V_2 parameter) {
        this.type = null;
        this.kind = h0_2.OUT_VARIANCE;
        this.starParameter = parameter;
    }

    @Override
    public y_2 b() {
        return starParameter != null ? (y_2) starParameter.getUpperBounds().get(0) : type;
    }

    @Override
    public h0_2 a() {
        return kind;
    }

    @Override
    public boolean c() {
        return starParameter != null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof H_2)) {
            return false;
        }
        H_2 other = (H_2) o;
        return other.c() == c() && other.kind == kind && other.b().equals(b());
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + b().hashCode();
    }

    @Override
    public String toString() {
        if (c()) {
            return "*";
        }
        return kind == h0_2.IN_VARIANCE ? "in " + type : kind == h0_2.OUT_VARIANCE ? "out " + type : String.valueOf(type);
    }
}
