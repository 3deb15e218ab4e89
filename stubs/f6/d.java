// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the JVM primitive types with their descriptors.
package f6;

public enum d {
    BOOLEAN("Z"), CHAR("C"), BYTE("B"), SHORT("S"), INT("I"), FLOAT("F"), LONG("J"), DOUBLE("D");

    private final String desc;

    d(String desc) {
        this.desc = desc;
    }

    public static d get(v5.l_2 type) {
        return valueOf(type.name());
    }

    public String getDesc() {
        return desc;
    }
}
