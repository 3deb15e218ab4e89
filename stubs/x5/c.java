// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a Java collection class with its read-only and mutable Kotlin classes.
package x5;

import X5.ClassId;

public final class c {
    public final ClassId a;
    public final String readOnly;
    public final String mutable;

    c(ClassId javaClass, String readOnly, String mutable) {
        this.a = javaClass;
        this.readOnly = readOnly;
        this.mutable = mutable;
    }
}
