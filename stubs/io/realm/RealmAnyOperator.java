// Stand-in for Realm's query-argument value: a value with its field type.
package io.realm;

public final class RealmAnyOperator {
    public final Object value;
    public final RealmFieldType type;
    public final int flags;

    public RealmAnyOperator(Object value, RealmFieldType type, int flags) {
        this.value = value;
        this.type = type;
        this.flags = flags;
    }
}
