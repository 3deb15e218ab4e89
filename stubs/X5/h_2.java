// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a simple name of a declaration, with the fixed name used in place of special or missing names.
package X5;

public final class h_2 {
    /** Name used for a class whose own name is special or missing. */
    public static final h_2 c_2 = new h_2("no_name_provided");

    /** True for special names such as {@code <anonymous>}. */
    public final boolean b;
    private final String text;

    public h_2(String text) {
        this.text = text;
        this.b = text.startsWith("<");
    }

    public String c() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && ((h_2) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
