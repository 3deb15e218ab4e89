// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// type-system questions asked by the type mapping, and boxing of JVM types.
package H0;

import o6.P_2;
import o6.g0_2;
import o6.t_2;
import o6.y_2;

public final class b {
    private b() {
    }

    /** Whether a type constructor stands for a class. */
    public static boolean Z(Object constructor) {
        return ((P_2) constructor).i() instanceof y5.f;
    }

    /** The primitive type of kotlin.Int and the like, or null. */
    public static v5.l_2 K(Object constructor) {
        X5.FqNameUnsafe name = B(constructor);
        for (v5.l_2 primitive : v5.l_2.values()) {
            if (name != null && name.a.equals("kotlin." + primitive.typeName)) {
                return primitive;
            }
        }
        return null;
    }

    /** The element type of kotlin.IntArray and the like, or null. */
    public static v5.l_2 J(Object constructor) {
        X5.FqNameUnsafe name = B(constructor);
        for (v5.l_2 primitive : v5.l_2.values()) {
            if (name != null && name.a.equals("kotlin." + primitive.typeName + "Array")) {
                return primitive;
            }
        }
        return null;
    }

    /** Whether the class is in the kotlin package or one below it. */
    public static boolean p0(Object constructor) {
        X5.FqNameUnsafe name = B(constructor);
        return name != null && name.a.startsWith("kotlin.");
    }

    /** The qualified name of the class, or null. */
    public static X5.FqNameUnsafe B(Object constructor) {
        return X5.FqNameUnsafe.of(((P_2) constructor).i());
    }

    /** Whether null is a value of the type: marked nullable, or with a nullable bound. */
    public static boolean i0(y_2 type) {
        if (type.B()) {
            return true;
        }
        g0_2 unwrapped = type.I();
        if (unwrapped instanceof t_2 && ((t_2) unwrapped).c_2.B()) {
            return true;
        }
        Object descriptor = type.w().i();
        if (descriptor instanceof y5.V_2) {
            for (Object bound : ((y5.V_2) descriptor).getUpperBounds()) {
                if (i0((y_2) bound)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean U(y_2 type, Object annotationClass) {
        return type.getAnnotations().hasAnnotation((X5.FqName) annotationClass);
    }

    /** A primitive JVM type boxed when box is set; any other type as it is. */
    public static Object l(Object jvmType, boolean box) {
        return box && jvmType instanceof Q5.l_2 ? ((Q5.l_2) jvmType).boxed() : jvmType;
    }
}
