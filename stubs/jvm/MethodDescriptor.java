// Stand-in for Kotlin metadata's JVM method signature: name and descriptor, such as "(I)V".
package jvm;

import signature.MemberDescriptor;

public class MethodDescriptor extends MemberDescriptor {
    public MethodDescriptor(String name, String desc) {
        super(name, desc);
    }
}
