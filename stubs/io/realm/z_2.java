// Stand-in for Realm's query argument (renamed io.realm.z_2, RealmAny-like): wraps one value that a
// raw predicate refers to as $0, $1, ...
package io.realm;

public final class z_2 {
    private final f value;

    public z_2(f value) {
        this.value = value;
    }

    public Object value() {
        return value.value;
    }
}
