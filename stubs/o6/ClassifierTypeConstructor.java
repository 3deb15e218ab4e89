// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the type constructor of a class, type parameter or type alias.
package o6;

import java.util.Collection;
import java.util.List;

public final class ClassifierTypeConstructor implements P_2 {
    private final Object descriptor;
    private final List<?> parameters;
    private final List<y_2> supertypes;

    /** supertypes null: those of a type parameter, its upper bounds. */
    public ClassifierTypeConstructor(Object descriptor, List<?> parameters, List<y_2> supertypes) {
        this.descriptor = descriptor;
        this.parameters = parameters;
        this.supertypes = supertypes;
    }

    @Override
    public Object i() {
        return descriptor;
    }

    @Override
    public List<?> getParameters() {
        return parameters;
    }

    @Override
    public v5.i_2 h() {
        return v5.i_2.DEFAULT;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Collection<? extends y_2> getSupertypes() {
        if (supertypes == null) {
            return (List<y_2>) ((y5.V_2) descriptor).getUpperBounds();
        }
        return supertypes;
    }

    @Override
    public String toString() {
        return String.valueOf(descriptor);
    }
}
