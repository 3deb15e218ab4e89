// Stand-in for Realm's query-argument value (renamed io.realm.f): a value with its field type.
package io.realm;

public final class f {
    public final Object value;
    public final RealmFieldType type;
    public final int flags;

    public f(Object value, RealmFieldType type, int flags) {
        this.value = value;
        this.type = type;
        this.flags = flags;
    }
}
