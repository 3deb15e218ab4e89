// Stand-in for Realm's query (io.realm.RealmQuery with its renamed members; the real Realm needs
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
    public final Realm b;
    public final TableQuery c;

    private final Class<E> type;
    private final Table table;
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> type) {
        this.b = realm;
        this.type = type;
        this.table = realm.e.table(type);
        this.c = new TableQuery(type);
    }

    // equalTo for a Boolean field
    public RealmQuery<E> a(String fieldName, Boolean value) {
        return equalTo(fieldName, value);
    }

    // equalTo for a String field
    public RealmQuery<E> b(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    // findAll
    @SuppressWarnings("unchecked")
    public RealmResults<E> c() {
        b.d();
        if (!c.d) {
            c.validate();
        }
        List<E> found = new ArrayList<>();
        for (Object row : table.snapshot()) {
            if (c.matches(row)) {
                found.add((E) row);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return new RealmResults<>(found);
    }

    // findFirst: the first row in the query's order, or null
    public E d() {
        RealmResults<E> all = c();
        return all.isEmpty() ? null : all.get(0);
    }

    // and(): conditions are joined by AND already, so nothing is added
    public RealmQuery<E> e() {
        b.d();
        return this;
    }

    // alwaysTrue(): a condition every row meets
    public RealmQuery<E> f() {
        b.d();
        c.addCondition(row -> true);
        return this;
    }

    // sort ascending
    public RealmQuery<E> h(String fieldName) {
        return i(fieldName, Sort.ASCENDING);
    }

    // sort by a field; a later sort orders rows that the earlier ones leave equal. Nulls come first
    // in ascending order.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> i(String fieldName, Sort sortOrder) {
        b.d();
        OsKeyPathMapping keyPaths = b.i.e;
        keyPaths.field(type, fieldName);
        Comparator<Object> byField = Comparator.comparing(row -> (Comparable) keyPaths.value(row, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        if (sortOrder == Sort.DESCENDING) {
            byField = byField.reversed();
        }
        order = order == null ? byField : order.thenComparing(byField);
        return this;
    }

    private RealmQuery<E> equalTo(String fieldName, Object value) {
        b.d();
        OsKeyPathMapping keyPaths = b.i.e;
        keyPaths.field(type, fieldName);
        c.addCondition(row -> Objects.equals(keyPaths.value(row, fieldName), value));
        return this;
    }
}
