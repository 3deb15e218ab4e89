// Stand-in for Realm's table (the real Realm needs native code that cannot load here): the rows of
// one model class, in the order they were first saved, one per primary key.
package io.realm.internal;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Table {
    private final OsSharedRealm realm;
    private final Class<?> type;
    private final Field primaryKey;
    private final List<Object> rows = new ArrayList<>();

    Table(OsSharedRealm realm, Class<?> type) {
        this.realm = realm;
        this.type = type;
        Field key = null;
        for (Field field : realm.keyPaths.fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
            }
        }
        this.primaryKey = key;
    }

    // The table's name for a model class name.
    public static String getTableNameForClass(String className) {
        return "class_" + className;
    }

    // The model class name.
    public String getClassName() {
        return type.getSimpleName();
    }

    // Deletes every row; only inside a write transaction.
    public void clear() {
        realm.checkInTransaction();
        synchronized (realm) {
            rows.clear();
        }
    }

    public List<Object> snapshot() {
        synchronized (realm) {
            return new ArrayList<>(rows);
        }
    }

    // Replaces the row with the same primary key, or adds the object as a new row. Without a
    // primary key, an object already stored is kept once.
    void upsert(Object object) {
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row == object) {
                return;
            }
            if (primaryKey != null && Objects.equals(key(row), key(object))) {
                rows.set(i, object);
                return;
            }
        }
        rows.add(object);
    }

    private Object key(Object row) {
        try {
            return primaryKey.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
