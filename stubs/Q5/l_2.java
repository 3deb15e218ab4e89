// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a primitive JVM type, with the class it is boxed in.
package Q5;

public final class l_2 extends m_2 {
    private final String boxInternalName;

    l_2(String descriptor, String boxInternalName) {
        super(descriptor);
        this.boxInternalName = boxInternalName;
    }

    /** The object type this primitive is boxed in. */
    public m_2 boxed() {
        return new m_2("L" + boxInternalName + ";");
    }
}
