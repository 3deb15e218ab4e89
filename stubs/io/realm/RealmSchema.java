// Stand-in for Realm's schema: the model classes the store holds, each with its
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
    public final Map<String, Table> dynamicClassToTable = new HashMap<>();
    public final OsKeyPathMapping keyPathMapping;
    public final Realm realm;

    RealmSchema(Realm realm, OsKeyPathMapping keyPaths) {
        this.realm = realm;
        this.keyPathMapping = keyPaths;
    }

    // The object schema of every model class the store holds.
    public List<RealmObjectSchema> getAll() {
        List<RealmObjectSchema> all = new ArrayList<>();
        for (Table table : realm.sharedRealm.tables()) {
            all.add(new RealmObjectSchema(table));
        }
        return all;
    }
}
