// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a set of annotations: those named here plus those of the sets it joins, in order.
package z5;

import java.util.Arrays;
import java.util.List;

public final class i_2 implements h_2 {
    private final List<h_2> parts;
    private final List<X5.FqName> names;

    public i_2(h_2[] parts) {
        this.parts = Arrays.asList(parts.clone());
        this.names = List.of();
    }

    public i_2(X5.FqName... names) {
        this.parts = List.of();
        this.names = Arrays.asList(names.clone());
    }

    @Override
    public boolean isEmpty() {
        if (!names.isEmpty()) {
            return false;
        }
        for (h_2 part : parts) {
            if (!part.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasAnnotation(X5.FqName annotationClass) {
        if (names.contains(annotationClass)) {
            return true;
        }
        for (h_2 part : parts) {
            if (part.hasAnnotation(annotationClass)) {
                return true;
            }
        }
        return false;
    }
}
