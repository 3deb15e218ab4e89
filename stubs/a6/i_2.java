// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// tells inline (value) classes.
package a6;

public final class i_2 {
    private i_2() {
    }

    public static boolean b(Object descriptor) {
        return descriptor instanceof y5.ClassDescriptorImpl && ((y5.ClassDescriptorImpl) descriptor).isInline;
    }
}
