// Stand-in for Realm's model marker (the real Realm needs native code that cannot load here): the
// app's model classes implement it, and the store keeps their objects in one table per class.
package io.realm;

public interface RealmModel {
}
