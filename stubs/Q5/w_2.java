// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// how a type is mapped: boxing of primitives (a), inline-class wrapping (b), annotation parameter
// (c), declaration-site wildcards (d, e), modes for out, in and invariant arguments (f, h, i),
// Kotlin collections to Java ones (g), type aliases (j).
package Q5;

public final class w_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final w_2 f;
    public final boolean g;
    public final w_2 h;
    public final w_2 i;
    public final boolean j;

    /** Each bit n of defaults set makes parameter n take its default instead of the value given. */
    public w_2(boolean a, boolean b, boolean c, boolean d, boolean e, w_2 f, boolean g, w_2 h, w_2 i, boolean j,
            int defaults) {
        this.a = (defaults & 1) != 0 || a;
        this.b = (defaults & 2) != 0 || b;
        this.c = (defaults & 4) == 0 && c;
        this.d = (defaults & 8) == 0 && d;
        this.e = (defaults & 16) == 0 && e;
        this.f = (defaults & 32) != 0 ? null : f;
        this.g = (defaults & 64) != 0 || g;
        this.h = (defaults & 128) != 0 ? this.f : h;
        this.i = (defaults & 256) != 0 ? this.f : i;
        this.j = (defaults & 512) == 0 && j;
    }
}
