// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a dotted fully qualified name ("kotlin.collections.List"; "" is the root package).
package X5;

import y5.f;

public final class FqNameUnsafe {
    public final String a;

    public FqNameUnsafe(String name) {
        this.a = name;
    }

    /** True for the root package. */
    public boolean c() {
        return a.isEmpty();
    }

    /** The qualified name of a class descriptor, through its packages and outer classes. */
    public static FqNameUnsafe of(Object descriptor) {
        if (!(descriptor instanceof f)) {
            return null;
        }
        f klass = (f) descriptor;
        Object container = klass.i_3();
        String prefix;
        if (container instanceof B5.J_2) {
            prefix = ((B5.J_2) container).f_2.a.a;
        } else if (container instanceof f) {
            prefix = of(container).a;
        } else {
            return null;
        }
        String name = klass.getName().c();
        return new FqNameUnsafe(prefix.isEmpty() ? name : prefix + "." + name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FqNameUnsafe && ((FqNameUnsafe) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
