// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the annotations on a type or declaration.
package z5;

public interface h_2 {
    boolean isEmpty();

    /** Whether an annotation of the named class is present. */
    default boolean hasAnnotation(X5.FqName annotationClass) {
        return false;
    }
}
