// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// told of each type the type mapping maps, with its JVM type.
package k5;

public interface a_2 {
    void a(o6.y_2 type, Object jvmType, Q5.w_2 mode);
}
