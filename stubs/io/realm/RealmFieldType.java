// Stand-in for Realm's field types, as query arguments name them.
package io.realm;

public enum RealmFieldType {
    STRING
}
