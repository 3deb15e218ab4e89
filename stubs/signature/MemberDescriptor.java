// Stand-in for Kotlin metadata's JVM member signature: a method or a field (jvm.MethodDescriptor,
// jvm.FieldDescriptor).
package signature;

public abstract class MemberDescriptor {
    public final String name;
    public final String desc;

    protected MemberDescriptor(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
