// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a class declared in a package or in another class, with its type parameters and supertypes.
package y5;

import java.util.ArrayList;
import java.util.List;

import o6.C_2;
import o6.ClassifierTypeConstructor;
import o6.H_2;
import o6.K_2;
import o6.U_2;
import o6.h0_2;
import o6.y_2;

public class ClassDescriptorImpl implements f {
    private final Object container;
    private final X5.h_2 name;
    private final g kind;
    private final List<V_2> parameters = new ArrayList<>();
    private final List<y_2> supertypes = new ArrayList<>();
    public final ClassifierTypeConstructor constructor;
    /** An inline (value) class, represented at run time by {@link #inlineUnderlyingType}. */
    public boolean isInline;
    public y_2 inlineUnderlyingType;
    /** A class that could not be resolved. */
    public boolean isError;

    public ClassDescriptorImpl(Object container, String name, g kind) {
        this.container = container;
        this.name = new X5.h_2(name);
        this.kind = kind;
        this.constructor = new ClassifierTypeConstructor(this, parameters, supertypes);
    }

    public TypeParameterDescriptorImpl addTypeParameter(String parameterName, h0_2 variance) {
        TypeParameterDescriptorImpl parameter = new TypeParameterDescriptorImpl(parameterName, variance);
        parameters.add(parameter);
        return parameter;
    }

    public void addSupertype(y_2 supertype) {
        supertypes.add(supertype);
    }

    /** The class applied to its own type parameters: List&lt;E&gt;. */
    public C_2 defaultType() {
        List<U_2> arguments = new ArrayList<>();
        for (V_2 parameter : parameters) {
            arguments.add(new H_2(parameter.l()));
        }
        return new C_2(constructor, arguments, false, K_2.c);
    }

    @Override
    public g d() {
        return kind;
    }

    @Override
    public Object i_3() {
        return container;
    }

    @Override
    public f a() {
        return this;
    }

    @Override
    public X5.h_2 getName() {
        return name;
    }

    @Override
    public List<?> n() {
        return parameters;
    }

    @Override
    public String toString() {
        X5.FqNameUnsafe fqName = X5.FqNameUnsafe.of(this);
        return fqName != null ? fqName.a : name.c();
    }
}
