// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the subtype check.
package p6;

import java.util.List;

import o6.C_2;
import o6.U_2;
import o6.g0_2;
import o6.h0_2;
import o6.t_2;
import o6.y_2;

/**
 * Widens sub to its lower bound and sup to its upper bound, then compares classifiers, climbing
 * sub's substituted supertypes and matching arguments by variance.
 */
public final class d {
    public static final d a = new d();

    /** Whether sub is a subtype of sup, through supertypes, variance and nullability. */
    public boolean b(y_2 sub, y_2 sup) {
        C_2 lower = lowerBound(sub.I());
        C_2 upper = upperBound(sup.I());
        if (lower.B() && !upper.B()) {
            return false;
        }
        return isSubclass(lower.b0_4(false), upper.b0_4(false));
    }

    private static C_2 lowerBound(g0_2 type) {
        return type instanceof t_2 ? ((t_2) type).b : (C_2) type;
    }

    private static C_2 upperBound(g0_2 type) {
        return type instanceof t_2 ? ((t_2) type).c_2 : (C_2) type;
    }

    private boolean isSubclass(C_2 sub, C_2 sup) {
        if (sub.w().equals(sup.w())) {
            return argumentsFit(sub, sup);
        }
        X5.FqNameUnsafe superName = X5.FqNameUnsafe.of(sup.w().i());
        if (superName != null && superName.a.equals("kotlin.Any")) {
            return true;
        }
        X5.FqNameUnsafe subName = X5.FqNameUnsafe.of(sub.w().i());
        if (subName != null && subName.a.equals("kotlin.Nothing")) {
            return true;
        }
        for (y_2 supertype : sub.w().getSupertypes()) {
            if (b(o6.c.substitute(supertype, sub), sup)) {
                return true;
            }
        }
        return false;
    }

    private boolean argumentsFit(C_2 sub, C_2 sup) {
        List<?> parameters = sup.w().getParameters();
        for (int i = 0; i < sup.s().size() && i < sub.s().size(); i++) {
            U_2 superArgument = sup.s().get(i);
            U_2 subArgument = sub.s().get(i);
            if (superArgument.c()) {
                continue;
            }
            // Kotlin reads a star as out of the parameter's bound, so there List<*> fits List<out
            // Any?>; this stub returns false.
            if (subArgument.c()) {
                return false;
            }
            h0_2 variance = superArgument.a();
            if (variance == h0_2.INVARIANT && i < parameters.size()) {
                variance = ((y5.V_2) parameters.get(i)).P();
            }
            boolean fits;
            if (variance == h0_2.OUT_VARIANCE) {
                fits = b(subArgument.b(), superArgument.b());
            } else if (variance == h0_2.IN_VARIANCE) {
                fits = b(superArgument.b(), subArgument.b());
            } else {
                fits = b(subArgument.b(), superArgument.b()) && b(superArgument.b(), subArgument.b());
            }
            if (!fits) {
                return false;
            }
        }
        return true;
    }
}
