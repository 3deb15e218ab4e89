// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a package fragment, the container of top-level classes.
package B5;

import X5.FqName;

public class J_2 implements y5.F_2 {
    public final FqName f_2;

    public J_2(String packageName) {
        this.f_2 = new FqName(packageName);
    }

    @Override
    public String toString() {
        return "package " + f_2;
    }
}
