// Stand-in for Realm's query results: the rows found, in the query's order, read-only.
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class RealmResults<E> extends AbstractList<E> implements RandomAccess {
    private final List<E> rows;
    public final OsResults osResults;

    RealmResults(List<E> rows) {
        this.rows = Collections.unmodifiableList(rows);
        this.osResults = new OsResults(this.rows);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
