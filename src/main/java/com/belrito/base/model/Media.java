/*
 * A Realm model for an image, keyed by id. It stores two address strings that stay null until set.
 */
package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// An image: its address and the address of its preview.
public class Media implements RealmModel {
    /**
     * As the primary key, id allows at most one stored Media per id.
     */
    @PrimaryKey
    private String id;
    private String url;
    /**
     * The preview address is kept apart from url, so either one can be null while the other is
     * set.
     */
    private String previewUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
