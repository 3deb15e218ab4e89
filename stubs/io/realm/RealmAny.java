// Stand-in for Realm's query argument: wraps one value that a
// raw predicate refers to as $0, $1, ...
package io.realm;

public final class RealmAny {
    private final RealmAnyOperator value;

    public RealmAny(RealmAnyOperator value) {
        this.value = value;
    }

    public Object value() {
        return value.value;
    }
}
