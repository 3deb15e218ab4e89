// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a safe fully qualified name (a package or an annotation class).
package X5;

public final class FqName {
    public final FqNameUnsafe a;

    public FqName(String name) {
        this.a = new FqNameUnsafe(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FqName && ((FqName) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.a;
    }
}
