package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// A category (collection) of the shop as search and menus use it.
public class SearchTagModel implements RealmModel {
    @PrimaryKey
    private String categoryID;
    private String name;
    private String handle;
    private String title;
    private Media image;
    private boolean hideFromSearch;

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    // The category id under the name the list screens read it by.
    public String getId() {
        return categoryID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // The text a search tag stands for (its name), as the search screen's filter shows and sends it.
    public String getText() {
        return name;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Media getImage() {
        return image;
    }

    public void setImage(Media image) {
        this.image = image;
    }

    public boolean isHideFromSearch() {
        return hideFromSearch;
    }

    public void setHideFromSearch(boolean hideFromSearch) {
        this.hideFromSearch = hideFromSearch;
    }
}
