// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a JVM type, known by its descriptor ("I", "Ljava/lang/String;", "[J"), with the primitive types.
package Q5;

public class m_2 {
    public static final l_2 a = new l_2("Z", "java/lang/Boolean");
    public static final l_2 b = new l_2("C", "java/lang/Character");
    public static final l_2 c = new l_2("B", "java/lang/Byte");
    public static final l_2 d_2 = new l_2("S", "java/lang/Short");
    public static final l_2 e = new l_2("I", "java/lang/Integer");
    public static final l_2 f = new l_2("F", "java/lang/Float");
    public static final l_2 g = new l_2("J", "java/lang/Long");
    public static final l_2 h = new l_2("D", "java/lang/Double");

    private final String descriptor;

    public m_2(String descriptor) {
        this.descriptor = descriptor;
    }

    public String getDescriptor() {
        return descriptor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m_2 && ((m_2) o).descriptor.equals(descriptor);
    }

    @Override
    public int hashCode() {
        return descriptor.hashCode();
    }

    @Override
    public String toString() {
        return descriptor;
    }
}
