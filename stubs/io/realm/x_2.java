// Stand-in: the short name under which some files (Java and Kotlin) reach the store; Q() gives the
// same process-wide Realm as Realm.Q().
package io.realm;

public final class x_2 {
    private x_2() {
    }

    public static Realm Q() {
        return Realm.Q();
    }
}
