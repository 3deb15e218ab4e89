// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the type-mapping configuration and the factory of JVM types.
package Q5;

public final class h_2 {
    public static final h_2 f = new h_2();

    /** The JVM type of a descriptor; a one-letter primitive descriptor gives that primitive. */
    public static m_2 c(String descriptor) {
        for (l_2 primitive : new l_2[] {m_2.a, m_2.b, m_2.c, m_2.d_2, m_2.e, m_2.f, m_2.g, m_2.h}) {
            if (primitive.getDescriptor().equals(descriptor)) {
                return primitive;
            }
        }
        return new m_2(descriptor);
    }

    /** The object type of an internal name ("java/lang/String"). */
    public static m_2 d(String internalName) {
        return new m_2("L" + internalName + ";");
    }

    public static String k(m_2 type) {
        return type.getDescriptor();
    }
}
