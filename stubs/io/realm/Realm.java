// Stand-in for Realm (io.realm.Realm with its renamed members; the real Realm needs native code that
// cannot load here): the app's object store, in memory and kept for the life of the process. Models
// are saved by primary key inside write transactions and found by field name through where().
package io.realm;

import io.realm.internal.OsSharedRealm;

public class Realm {
    private static Realm defaultInstance;

    public final OsSharedRealm e;
    public final RealmSchema i;

    private Realm() {
        e = new OsSharedRealm();
        i = new RealmSchema(this, e.keyPaths);
    }

    // The default instance; every caller gets the same store.
    public static synchronized Realm Q() {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        return defaultInstance;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        d();
        return new RealmQuery<>(this, type);
    }

    public <E extends RealmModel> RealmQuery<E> S(Class<E> type) {
        return where(type);
    }

    // Whether the calling thread is in a write transaction.
    public boolean G() {
        return e.isInTransaction();
    }

    public void beginTransaction() {
        d();
        e.beginTransaction();
    }

    // Commits the calling thread's write transaction.
    public void g() {
        e.commitTransaction();
    }

    // Inserts the object, or replaces the stored one with the same primary key, with every model
    // object it holds; only inside a write transaction.
    public <E extends RealmModel> E P(E object) {
        d();
        e.insertOrUpdate(object);
        return object;
    }

    // Realm's validity check. The in-memory store is never closed, so every instance stays valid.
    public void d() {
    }
}
