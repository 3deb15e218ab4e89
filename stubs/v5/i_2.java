// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the built-in classes (kotlin.Any, kotlin.Int, kotlin.Array, the collections, function types...),
// made on first use from their names.
package v5;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o6.C_2;
import o6.h0_2;
import y5.ClassDescriptorImpl;
import y5.g;

public class i_2 {
    public static final i_2 DEFAULT = new i_2();

    private static final Pattern FUNCTION = Pattern.compile("kotlin\\.(?:coroutines\\.Suspend|)Function(\\d+)");
    private static final String[] ONE_PARAMETER = {"kotlin.Array", "kotlin.Comparable", "kotlin.reflect.KClass",
            "kotlin.coroutines.Continuation", "kotlin.collections.Iterable", "kotlin.collections.Iterator",
            "kotlin.collections.Collection", "kotlin.collections.List", "kotlin.collections.Set",
            "kotlin.collections.ListIterator", "kotlin.collections.MutableIterable", "kotlin.collections.MutableIterator",
            "kotlin.collections.MutableCollection", "kotlin.collections.MutableList", "kotlin.collections.MutableSet",
            "kotlin.collections.MutableListIterator", "kotlin.Enum"};
    private static final String[] TWO_PARAMETERS = {"kotlin.collections.Map", "kotlin.collections.MutableMap",
            "kotlin.collections.Map.Entry", "kotlin.collections.MutableMap.MutableEntry"};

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
        int parameterCount = function.matches() ? Integer.parseInt(function.group(1)) + 1 : 0;
        for (String oneParameter : ONE_PARAMETER) {
            parameterCount = oneParameter.equals(fqName) ? 1 : parameterCount;
        }
        for (String twoParameters : TWO_PARAMETERS) {
            parameterCount = twoParameters.equals(fqName) ? 2 : parameterCount;
        }
        for (int i = 0; i < parameterCount; i++) {
            klass.addTypeParameter(parameterCount == 1 ? "T" : "P" + (i + 1), h0_2.INVARIANT);
        }
        if (!fqName.equals("kotlin.Any")) {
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
