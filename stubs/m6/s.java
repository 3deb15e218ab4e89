// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a type alias, with the type it expands to.
package m6;

import java.util.Collections;

import o6.C_2;
import o6.ClassifierTypeConstructor;
import o6.K_2;
import o6.y_2;

public class s implements y5.U_2 {
    private final String name;
    private final y_2 expandedType;
    public final ClassifierTypeConstructor constructor;

    public s(String name, y_2 expandedType) {
        this.name = name;
        this.expandedType = expandedType;
        this.constructor = new ClassifierTypeConstructor(this, Collections.emptyList(),
                Collections.singletonList(expandedType));
    }

    public y_2 x1() {
        return expandedType;
    }

    /** The type written with the alias's name. */
    public C_2 defaultType() {
        return new C_2(constructor, Collections.emptyList(), false, K_2.c);
    }

    @Override
    public String toString() {
        return name;
    }
}
