// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the constructor of an intersection type (A & B), with the type that stands for it, if any.
package o6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class x_2 implements P_2 {
    /** The type used in place of the intersection, or null. */
    public final y_2 a;
    public final Collection<y_2> b;

    public x_2(Collection<y_2> types, y_2 alternative) {
        this.b = Collections.unmodifiableList(new ArrayList<>(types));
        this.a = alternative;
    }

    @Override
    public Object i() {
        return null;
    }

    @Override
    public List<?> getParameters() {
        return Collections.emptyList();
    }

    @Override
    public v5.i_2 h() {
        return b.isEmpty() ? v5.i_2.DEFAULT : b.iterator().next().w().h();
    }

    @Override
    public Collection<? extends y_2> getSupertypes() {
        return b;
    }

    @Override
    public String toString() {
        return "{" + b + "}";
    }
}
