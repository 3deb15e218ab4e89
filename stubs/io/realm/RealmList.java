// Stand-in for Realm's managed list (the real Realm needs native code that cannot load here): a
// plain list of the app's models or values, held by the in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    public RealmList(Collection<? extends E> items) {
        super(items);
    }
}
