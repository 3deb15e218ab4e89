// Stand-in for Realm's object schema: one model class of the store, through
// its table.
package io.realm;

import io.realm.internal.Table;

public final class RealmObjectSchema {
    public final Table table;

    public RealmObjectSchema(Table table) {
        this.table = table;
    }
}
