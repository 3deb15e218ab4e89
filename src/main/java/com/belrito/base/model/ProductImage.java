/*
 * A Realm model for one gallery image, keyed by id, that holds its source address.
 */
package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// One image of a product's gallery.
public class ProductImage implements RealmModel {
    /**
     * As the primary key, id allows at most one stored image per id.
     */
    @PrimaryKey
    private String id;
    /**
     * The source address stays null until set.
     */
    private String src;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
