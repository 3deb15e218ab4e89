// Stand-in: the short name under which some files reach the store's list type.
package io.realm

typealias N_2<E> = RealmList<E>
