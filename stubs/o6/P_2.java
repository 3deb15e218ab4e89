// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a type constructor: the classifier a type is built on.
package o6;

import java.util.Collection;
import java.util.List;

public interface P_2 {
    /** The declaration descriptor (class, type parameter or alias), or null. */
    Object i();

    List<?> getParameters();

    /** The built-ins the type belongs to. */
    v5.i_2 h();

    Collection<? extends y_2> getSupertypes();
}
