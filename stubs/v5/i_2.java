// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the built-in classes (kotlin.Any, kotlin.Int, kotlin.Array, the collections, function types...),
// made on first use from their names.
package v5;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o6.C_2;
import o6.H_2;
import o6.K_2;
import o6.h0_2;
import y5.ClassDescriptorImpl;
import y5.g;

public class i_2 {
    public static final i_2 DEFAULT = new i_2();

    private static final Pattern FUNCTION = Pattern.compile("kotlin\\.(?:coroutines\\.Suspend|)Function(\\d+)");
    /**
     * The built-ins that declare type parameters or supertypes other than Any, as Kotlin declares them: the name, the
     * variance of each type parameter ("" for none), then the supertypes, applied to the class's own parameters in
     * order, or for Comparable to the class itself (Int : Comparable&lt;Int&gt;).
     */
    private static final String[][] DECLARED = {
            {"kotlin.Array", "inv"}, {"kotlin.reflect.KClass", "inv"}, {"kotlin.Enum", "inv", "kotlin.Comparable"},
            {"kotlin.Comparable", "in"}, {"kotlin.coroutines.Continuation", "in"},
            {"kotlin.Boolean", "", "kotlin.Comparable"}, {"kotlin.Char", "", "kotlin.Comparable"},
            {"kotlin.String", "", "kotlin.CharSequence", "kotlin.Comparable"},
            {"kotlin.Byte", "", "kotlin.Number", "kotlin.Comparable"}, {"kotlin.Short", "", "kotlin.Number", "kotlin.Comparable"},
            {"kotlin.Int", "", "kotlin.Number", "kotlin.Comparable"}, {"kotlin.Long", "", "kotlin.Number", "kotlin.Comparable"},
            {"kotlin.Float", "", "kotlin.Number", "kotlin.Comparable"}, {"kotlin.Double", "", "kotlin.Number", "kotlin.Comparable"},
            {"kotlin.collections.Iterable", "out"}, {"kotlin.collections.Iterator", "out"},
            {"kotlin.collections.Collection", "out", "kotlin.collections.Iterable"},
            {"kotlin.collections.List", "out", "kotlin.collections.Collection"},
            {"kotlin.collections.Set", "out", "kotlin.collections.Collection"},
            {"kotlin.collections.ListIterator", "out", "kotlin.collections.Iterator"},
            {"kotlin.collections.Map", "inv out"}, {"kotlin.collections.Map.Entry", "out out"},
            {"kotlin.collections.MutableIterable", "inv", "kotlin.collections.Iterable"},
            {"kotlin.collections.MutableIterator", "inv", "kotlin.collections.Iterator"},
            {"kotlin.collections.MutableCollection", "inv", "kotlin.collections.Collection", "kotlin.collections.MutableIterable"},
            {"kotlin.collections.MutableList", "inv", "kotlin.collections.List", "kotlin.collections.MutableCollection"},
            {"kotlin.collections.MutableSet", "inv", "kotlin.collections.Set", "kotlin.collections.MutableCollection"},
            {"kotlin.collections.MutableListIterator", "inv", "kotlin.collections.ListIterator", "kotlin.collections.MutableIterator"},
            {"kotlin.collections.MutableMap", "inv inv", "kotlin.collections.Map"},
            {"kotlin.collections.MutableMap.MutableEntry", "inv inv", "kotlin.collections.Map.Entry"}};

    private final Map<String, ClassDescriptorImpl> classes = new HashMap<>();
    private final Map<String, B5.J_2> packages = new HashMap<>();

    /** The built-in class of that name, made on first use. */
    public synchronized ClassDescriptorImpl getBuiltInClass(String fqName) {
        ClassDescriptorImpl klass = classes.get(fqName);
        if (klass != null) {
            return klass;
        }
        int dot = fqName.lastIndexOf('.');
        String prefix = dot < 0 ? "" : fqName.substring(0, dot);
        String name = fqName.substring(dot + 1);
        int prefixDot = prefix.lastIndexOf('.');
        Object container;
        if (!prefix.isEmpty() && Character.isUpperCase(prefix.charAt(prefixDot + 1))) {
            container = getBuiltInClass(prefix);
        } else {
            container = packages.computeIfAbsent(prefix, B5.J_2::new);
        }
        Matcher function = FUNCTION.matcher(fqName);
        boolean isInterface = function.matches() || fqName.startsWith("kotlin.collections.")
                || fqName.equals("kotlin.Comparable") || fqName.equals("kotlin.CharSequence");
        klass = new ClassDescriptorImpl(container, name, isInterface ? g.INTERFACE : g.CLASS);
        classes.put(fqName, klass);
        String[] declared = {fqName, ""};
        for (String[] declaration : DECLARED) {
            declared = declaration[0].equals(fqName) ? declaration : declared;
        }
        // A function type takes its parameters in and gives its result out.
        String[] variances = function.matches()
                ? ("in ".repeat(Integer.parseInt(function.group(1))) + "out").split(" ") : declared[1].split(" ");
        for (int i = 0; i < variances.length && !variances[i].isEmpty(); i++) {
            klass.addTypeParameter(variances.length == 1 ? "T" : "P" + (i + 1), variances[i].equals("in") ? h0_2.IN_VARIANCE
                    : variances[i].equals("out") ? h0_2.OUT_VARIANCE : h0_2.INVARIANT);
        }
        C_2 self = klass.defaultType();
        for (int i = 2; i < declared.length; i++) {
            ClassDescriptorImpl supertype = getBuiltInClass(declared[i]);
            List<?> arguments = supertype.n().isEmpty() ? List.of() : klass.n().isEmpty() ? List.of(new H_2(self)) : self.s();
            klass.addSupertype(new C_2(supertype.constructor, arguments, false, K_2.c));
        }
        if (declared.length == 2 && !fqName.equals("kotlin.Any")) {
            klass.addSupertype(getBuiltInClass("kotlin.Any").defaultType());
        }
        return klass;
    }

    /** kotlin.Any? */
    public C_2 p() {
        return getBuiltInClass("kotlin.Any").defaultType().b0_4(true);
    }

    /** Whether the type is kotlin.Array&lt;T&gt;. */
    public static boolean z(o6.y_2 type) {
        return b(type.w().i(), new X5.FqNameUnsafe("kotlin.Array"));
    }

    /** Whether the class has the given qualified name. */
    public static boolean b(Object klass, X5.FqNameUnsafe fqName) {
        return fqName.equals(X5.FqNameUnsafe.of(klass));
    }
}
