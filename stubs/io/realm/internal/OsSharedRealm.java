// Stand-in for Realm's shared store (the real Realm needs native code that cannot load here): the
// tables of the app's models, kept in memory for the life of the process, and the write lock that
// makes one thread at a time the writer.
package io.realm.internal;

import io.realm.RealmModel;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm {
    public final OsKeyPathMapping keyPaths = new OsKeyPathMapping();
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();

    public synchronized Table table(Class<?> type) {
        return tables.computeIfAbsent(Table.getTableNameForClass(type.getSimpleName()), name -> new Table(this, type));
    }

    public synchronized Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("Table " + name + " does not exist");
        }
        return table;
    }

    public synchronized List<Table> tables() {
        return new ArrayList<>(tables.values());
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
    }

    public void commitTransaction() {
        checkInTransaction();
        writeLock.unlock();
    }

    public void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // Saves the object and, through its fields and lists, every model object it holds.
    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        synchronized (this) {
            save(object, Collections.newSetFromMap(new IdentityHashMap<>()));
        }
    }

    private void save(Object object, Set<Object> seen) {
        if (!seen.add(object)) {
            return;
        }
        table(object.getClass()).upsert(object);
        for (Field field : keyPaths.fields(object.getClass())) {
            Object value;
            try {
                value = field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value instanceof RealmModel) {
                save(value, seen);
            } else if (value instanceof Iterable) {
                for (Object item : (Iterable<?>) value) {
                    if (item instanceof RealmModel) {
                        save(item, seen);
                    }
                }
            }
        }
    }
}
