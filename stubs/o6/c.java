// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// factory and rewriting helpers for types.
package o6;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import y5.ClassDescriptorImpl;

public final class c {
    private c() {
    }

    /** A simple type. */
    public static C_2 u(List<?> arguments, K_2 attributes, P_2 constructor, boolean nullable) {
        return new C_2(constructor, arguments, nullable, attributes);
    }

    /**
     * The type an inline class stands for at run time (its underlying type, with the class's
     * arguments put in), following nested inline classes; null when type is not an inline class,
     * when a class repeats, or when a nullable inline class wraps a primitive (it stays boxed).
     */
    public static Object d(y_2 type, HashSet<Object> visited) {
        Object descriptor = type.w().i();
        if (!(descriptor instanceof ClassDescriptorImpl) || !((ClassDescriptorImpl) descriptor).isInline
                || ((ClassDescriptorImpl) descriptor).inlineUnderlyingType == null || !visited.add(descriptor)) {
            return null;
        }
        y_2 underlying = substitute(((ClassDescriptorImpl) descriptor).inlineUnderlyingType, type);
        Object deeper = d(underlying, visited);
        y_2 result = deeper != null ? (y_2) deeper : underlying;
        if (type.B() && !result.B()) {
            if (H0.b.K(result.w()) != null) {
                return null;
            }
            result = e0_2.h(result, true);
        }
        return result;
    }

    /** The type with other arguments; annotations are replaced unless bit 2 of mask is set. */
    public static C_2 r(C_2 type, List<?> arguments, Object annotations, int mask) {
        K_2 attributes = type.t();
        if ((mask & 2) == 0 && annotations != null) {
            attributes = s(attributes, (z5.h_2) annotations);
        }
        return new C_2(type.w(), arguments, type.B(), attributes);
    }

    /** A flexible type, or the bound itself when both bounds are the same. */
    public static g0_2 f(C_2 lowerBound, C_2 upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new t_2(lowerBound, upperBound);
    }

    /**
     * Carries what origin adds beyond its own form over to type. This model keeps all of it in
     * the attributes, which type already has, so type is returned.
     */
    public static g0_2 i(g0_2 type, g0_2 origin) {
        return type;
    }

    public static K_2 s(K_2 attributes, z5.h_2 annotations) {
        return new K_2(annotations, attributes.contextReceiverCount());
    }

    /**
     * Puts the arguments of owner in place of its class's type parameters inside type
     * (Collection&lt;E&gt; seen from ArrayList&lt;String&gt; is Collection&lt;String&gt;).
     */
    public static y_2 substitute(y_2 type, y_2 owner) {
        List<?> parameters = owner.w().getParameters();
        g0_2 unwrapped = type.I();
        if (unwrapped instanceof t_2) {
            return f((C_2) substitute(((t_2) unwrapped).b, owner), (C_2) substitute(((t_2) unwrapped).c_2, owner));
        }
        int index = parameters.indexOf(type.w().i());
        if (index >= 0 && index < owner.s().size()) {
            y_2 argument = owner.s().get(index).b();
            return type.B() ? e0_2.h(argument, true) : argument;
        }
        List<U_2> arguments = new ArrayList<>();
        for (U_2 argument : type.s()) {
            arguments.add(argument.c() ? argument : new H_2(substitute(argument.b(), owner), argument.a()));
        }
        return new C_2(type.w(), arguments, type.B(), type.t());
    }
}
