/*
 * A Realm model for one menu entry, keyed by id. It holds only plain fields with no logic, so any
 * tree building, ordering or reference resolving happens in code that reads these values. An
 * entry's place comes from three fields together: menuId, parentId and sequence.
 */
package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// One entry of a menu: it sits under parentId in menuId at position sequence, and may point at a
// category (shopifyReferenceUniqueId) whose title and image it takes once the reference is resolved.
public class MenuItem implements RealmModel {
    @PrimaryKey
    private String id;
    /**
     * A null parentId is not treated as special here; any reading of it as a top-level entry is up
     * to the code that builds the menu.
     */
    private String parentId;
    private String menuId;
    /**
     * Sequence is a primitive int, so an entry whose position was never set sorts at 0.
     */
    private int sequence;
    private String shopifyReferenceUniqueId;
    private boolean hidden;
    /**
     * The flag starts false and only a setter changes it, so it says nothing by itself about
     * whether title and imageUrl hold values.
     */
    private boolean referenceResolved;
    /**
     * Title and image address stay null until set.
     */
    private String title;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getShopifyReferenceUniqueId() {
        return shopifyReferenceUniqueId;
    }

    public void setShopifyReferenceUniqueId(String shopifyReferenceUniqueId) {
        this.shopifyReferenceUniqueId = shopifyReferenceUniqueId;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isReferenceResolved() {
        return referenceResolved;
    }

    public void setReferenceResolved(boolean referenceResolved) {
        this.referenceResolved = referenceResolved;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
