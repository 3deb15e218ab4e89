// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a type-parameter descriptor.
package y5;

import java.util.List;

public interface V_2 {
    /** Upper bounds (o6.y_2), never empty. */
    List<?> getUpperBounds();

    /** The type that names this parameter ("T"). */
    o6.y_2 l();

    /** Declaration-site variance. */
    o6.h0_2 P();
}
