// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// function types: kotlin.FunctionN and kotlin.coroutines.SuspendFunctionN, whose arguments are the
// context receivers, the receiver (when annotated as an extension), the parameters and the return type.
package h2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import o6.C_2;
import o6.H_2;
import o6.K_2;
import o6.U_2;
import o6.y_2;

public final class a_2 {
    private static final X5.FqName EXTENSION = new X5.FqName("kotlin.ExtensionFunctionType");
    private static final Pattern FUNCTION = Pattern.compile("kotlin\\.(?:coroutines\\.Suspend|)Function\\d+");
    private static final Pattern SUSPEND_FUNCTION = Pattern.compile("kotlin\\.coroutines\\.SuspendFunction\\d+");

    private a_2() {
    }

    private static boolean matches(Pattern pattern, y_2 type) {
        X5.FqNameUnsafe name = X5.FqNameUnsafe.of(type.w().i());
        return name != null && pattern.matcher(name.a).matches();
    }

    private static boolean hasReceiver(y_2 type) {
        return matches(FUNCTION, type) && type.getAnnotations().hasAnnotation(EXTENSION);
    }

    private static int firstParameter(y_2 type) {
        return type.t().contextReceiverCount() + (hasReceiver(type) ? 1 : 0);
    }

    /** Whether the type is a suspend function type. */
    public static boolean f0(y_2 type) {
        return matches(SUSPEND_FUNCTION, type);
    }

    /** The receiver type of an extension function type, or null. */
    public static y_2 a0(y_2 type) {
        return hasReceiver(type) ? type.s().get(type.t().contextReceiverCount()).b() : null;
    }

    /** The context receiver types. */
    public static List<y_2> S(y_2 type) {
        List<y_2> receivers = new ArrayList<>();
        for (U_2 argument : type.s().subList(0, type.t().contextReceiverCount())) {
            receivers.add(argument.b());
        }
        return receivers;
    }

    /** The value parameters, as type arguments. */
    public static List<U_2> c0(y_2 type) {
        return type.s().subList(firstParameter(type), type.s().size() - 1);
    }

    /** The return type. */
    public static y_2 e0(y_2 type) {
        return type.s().get(type.s().size() - 1).b();
    }

    /** A function type with these context receivers, receiver, parameter types and return type. */
    public static C_2 f(v5.i_2 builtIns, z5.h_2 annotations, y_2 receiverType, List<?> contextReceiverTypes,
            List<?> parameterTypes, y_2 returnType, boolean suspend) {
        List<U_2> arguments = new ArrayList<>();
        for (Object contextReceiver : contextReceiverTypes) {
            arguments.add(new H_2((y_2) contextReceiver));
        }
        if (receiverType != null) {
            arguments.add(new H_2(receiverType));
        }
        for (Object parameterType : parameterTypes) {
            arguments.add(new H_2((y_2) parameterType));
        }
        arguments.add(new H_2(returnType));
        int arity = arguments.size() - 1;
        String className = suspend ? "kotlin.coroutines.SuspendFunction" + arity : "kotlin.Function" + arity;
        z5.h_2 typeAnnotations = annotations;
        if (receiverType != null && !annotations.hasAnnotation(EXTENSION)) {
            typeAnnotations = new z5.i_2(new z5.h_2[] {annotations, new z5.i_2(EXTENSION)});
        }
        return new C_2(builtIns.getBuiltInClass(className).constructor, arguments, false,
                new K_2(typeAnnotations, contextReceiverTypes.size()));
    }
}
