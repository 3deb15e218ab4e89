// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a type parameter of a class, with its variance and upper bounds (Any? when none is given).
package y5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o6.C_2;
import o6.ClassifierTypeConstructor;
import o6.K_2;
import o6.h0_2;
import o6.y_2;

public class TypeParameterDescriptorImpl implements V_2 {
    private final String name;
    private final h0_2 variance;
    private final List<y_2> upperBounds = new ArrayList<>();
    public final ClassifierTypeConstructor constructor;

    public TypeParameterDescriptorImpl(String name, h0_2 variance) {
        this.name = name;
        this.variance = variance;
        this.constructor = new ClassifierTypeConstructor(this, Collections.emptyList(), null);
    }

    public void addUpperBound(y_2 bound) {
        upperBounds.add(bound);
    }

    @Override
    public List<?> getUpperBounds() {
        if (upperBounds.isEmpty()) {
            return Collections.singletonList(v5.i_2.DEFAULT.p());
        }
        return upperBounds;
    }

    @Override
    public y_2 l() {
        return new C_2(constructor, Collections.emptyList(), false, K_2.c);
    }

    @Override
    public h0_2 P() {
        return variance;
    }

    @Override
    public String toString() {
        return name;
    }
}
