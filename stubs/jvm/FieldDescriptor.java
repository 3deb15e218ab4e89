// Stand-in for Kotlin metadata's JVM field signature: name and descriptor, such as "I".
package jvm;

import signature.MemberDescriptor;

public class FieldDescriptor extends MemberDescriptor {
    public FieldDescriptor(String name, String desc) {
        super(name, desc);
    }
}
