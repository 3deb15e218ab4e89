// Stand-in for Realm's schema (renamed members): the model classes the store holds, each with its
// table, and the key-path mapping that queries use.
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RealmSchema {
    // Tables already looked up, by table name.
    public final Map<String, Table> a = new HashMap<>();
    public final OsKeyPathMapping e;
    public final Realm f;

    RealmSchema(Realm realm, OsKeyPathMapping keyPaths) {
        this.f = realm;
        this.e = keyPaths;
    }

    // The object schema of every model class the store holds.
    public List<W_2> c() {
        List<W_2> all = new ArrayList<>();
        for (Table table : f.e.tables()) {
            all.add(new W_2(table));
        }
        return all;
    }
}
