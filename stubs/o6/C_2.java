// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a simple type: List<String>?.
package o6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A simple type made of a constructor, arguments, nullability and attributes. equals and hashCode
 * leave the attributes out, so types that differ only in annotations compare equal, and toString
 * gives text such as List<String>?.
 */
public class C_2 extends g0_2 {
    private final P_2 constructor;
    private final List<U_2> arguments;
    private final boolean nullable;
    private final K_2 attributes;

    @SuppressWarnings("unchecked")
    public C_2(P_2 constructor, List<?> arguments, boolean nullable, K_2 attributes) {
        this.constructor = constructor;
        this.arguments = Collections.unmodifiableList(new ArrayList<>((List<U_2>) arguments));
        this.nullable = nullable;
        this.attributes = attributes;
    }

    @Override
    public P_2 w() {
        return constructor;
    }

    @Override
    public List<U_2> s() {
        return arguments;
    }

    @Override
    public boolean B() {
        return nullable;
    }

    @Override
    public K_2 t() {
        return attributes;
    }

    @Override
    public C_2 Q(K_2 newAttributes) {
        return new C_2(constructor, arguments, nullable, newAttributes);
    }

    /** The same type, nullable as given. */
    public C_2 b0_4(boolean markedNullable) {
        return markedNullable == nullable ? this : new C_2(constructor, arguments, markedNullable, attributes);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof C_2)) {
            return false;
        }
        C_2 other = (C_2) o;
        return other.constructor.equals(constructor) && other.nullable == nullable && other.arguments.equals(arguments);
    }

    @Override
    public int hashCode() {
        return constructor.hashCode() * 31 + arguments.hashCode() + (nullable ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(String.valueOf(constructor));
        if (!arguments.isEmpty()) {
            text.append('<');
            for (int i = 0; i < arguments.size(); i++) {
                text.append(i > 0 ? ", " : "").append(arguments.get(i));
            }
            text.append('>');
        }
        return nullable ? text.append('?').toString() : text.toString();
    }
}
