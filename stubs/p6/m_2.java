// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the type-system context used by the type mapping.
package p6;

public final class m_2 {
    public static final m_2 a = new m_2();

    /** The type constructor of a type. */
    public o6.P_2 l0(o6.y_2 type) {
        return type.w();
    }
}
