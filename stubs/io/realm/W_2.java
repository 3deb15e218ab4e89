// Stand-in for Realm's object schema (renamed io.realm.W_2): one model class of the store, through
// its table.
package io.realm;

import io.realm.internal.Table;

public final class W_2 {
    public final Table b;

    public W_2(Table table) {
        this.b = table;
    }
}
