// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// tells unresolved (error) classes.
package q6;

public final class l_2 {
    private l_2() {
    }

    public static boolean f(Object descriptor) {
        return descriptor instanceof y5.ClassDescriptorImpl && ((y5.ClassDescriptorImpl) descriptor).isError;
    }
}
