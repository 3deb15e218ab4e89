// Stand-in for Realm's key-path mapping (the real Realm needs native code that cannot load here):
// finds a model's fields by the names that queries use and reads their values.
package io.realm.internal.objectstore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OsKeyPathMapping {
    private final Map<Class<?>, Map<String, Field>> fields = new ConcurrentHashMap<>();

    // The stored fields of a model class and its superclasses: every field that is neither static
    // nor transient.
    public List<Field> fields(Class<?> type) {
        return new ArrayList<>(byName(type).values());
    }

    public Field field(Class<?> type, String name) {
        Field field = byName(type).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + type.getSimpleName() + "'.");
        }
        return field;
    }

    public Object value(Object row, String name) {
        try {
            return field(row.getClass(), name).get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Field> byName(Class<?> type) {
        return fields.computeIfAbsent(type, t -> {
            Map<String, Field> found = new LinkedHashMap<>();
            for (Class<?> c = t; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    found.putIfAbsent(field.getName(), field);
                }
            }
            return Collections.unmodifiableMap(found);
        });
    }
}
