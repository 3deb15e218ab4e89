// Stand-in for Realm (io.realm.Realm; the real Realm needs native code that
// cannot load here): the app's object store, in memory and kept for the life of the process. Models
// are saved by primary key inside write transactions and found by field name through where().
package io.realm;

import io.realm.internal.OsSharedRealm;

public class Realm {
    private static Realm defaultInstance;

    public final OsSharedRealm sharedRealm;
    public final RealmSchema schema;

    private Realm() {
        sharedRealm = new OsSharedRealm();
        schema = new RealmSchema(this, sharedRealm.keyPaths);
    }

    // The default instance; every caller gets the same store.
    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        return defaultInstance;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        checkIfValid();
        return new RealmQuery<>(this, type);
    }

    // Whether the calling thread is in a write transaction.
    public boolean isInTransaction() {
        return sharedRealm.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    // Commits the calling thread's write transaction.
    public void commitTransaction() {
        sharedRealm.commitTransaction();
    }

    // Inserts the object, or replaces the stored one with the same primary key, with every model
    // object it holds; only inside a write transaction.
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        sharedRealm.insertOrUpdate(object);
        return object;
    }

    // Realm's validity check. The in-memory store is never closed, so every instance stays valid.
    public void checkIfValid() {
    }
}
