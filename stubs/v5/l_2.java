// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the primitive types, by their Kotlin class names.
package v5;

public enum l_2 {
    BOOLEAN("Boolean"), CHAR("Char"), BYTE("Byte"), SHORT("Short"), INT("Int"), FLOAT("Float"), LONG("Long"),
    DOUBLE("Double");

    public final String typeName;

    l_2(String typeName) {
        this.typeName = typeName;
    }
}
