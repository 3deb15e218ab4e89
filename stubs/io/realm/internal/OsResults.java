// Stand-in for Realm's native results: the rows a query found.
package io.realm.internal;

import java.util.List;

public final class OsResults {
    private final List<?> rows;

    public OsResults(List<?> rows) {
        this.rows = rows;
    }

    // The first row, or null when there is none.
    public Object firstUncheckedRow() {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
