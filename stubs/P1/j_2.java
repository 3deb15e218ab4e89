// Stand-in for renamed Kotlin metadata internals (kotlin-reflect protobuf messages, not served under these names):
// the type table that Type indexes point into.
package P1;

import java.util.ArrayList;
import java.util.List;

import S5.Q_2;

public class j_2 {
    private final List<Q_2> types;

    public j_2(List<Q_2> types) {
        this.types = new ArrayList<>(types);
    }

    public Q_2 a(int index) {
        return types.get(index);
    }
}
