// Stand-in for Realm's query (io.realm.RealmQuery; the real Realm needs
// native code that cannot load here): conditions on fields named as the model declares them, an
// order, and findAll/findFirst over the store's rows of one model class.
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    public final Realm realm;
    public final TableQuery query;

    private final Class<E> type;
    private final Table table;
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
        this.table = realm.sharedRealm.table(type);
        this.query = new TableQuery(type);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value);
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        if (!query.queryValidated) {
            query.validate();
        }
        List<E> found = new ArrayList<>();
        for (Object row : table.snapshot()) {
            if (query.matches(row)) {
                found.add((E) row);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return new RealmResults<>(found);
    }

    // The first row in the query's order, or null
    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    // Conditions are joined by AND already, so nothing is added
    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    // A condition every row meets
    public RealmQuery<E> alwaysTrue() {
        realm.checkIfValid();
        query.addCondition(row -> true);
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    // A later sort orders rows that the earlier ones leave equal. Nulls come first
    // in ascending order.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        OsKeyPathMapping keyPaths = realm.schema.keyPathMapping;
        keyPaths.field(type, fieldName);
        Comparator<Object> byField = Comparator.comparing(row -> (Comparable) keyPaths.value(row, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        if (sortOrder == Sort.DESCENDING) {
            byField = byField.reversed();
        }
        order = order == null ? byField : order.thenComparing(byField);
        return this;
    }

    private RealmQuery<E> addEqualTo(String fieldName, Object value) {
        realm.checkIfValid();
        OsKeyPathMapping keyPaths = realm.schema.keyPathMapping;
        keyPaths.field(type, fieldName);
        query.addCondition(row -> Objects.equals(keyPaths.value(row, fieldName), value));
        return this;
    }
}
