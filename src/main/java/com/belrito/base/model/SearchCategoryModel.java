package com.belrito.base.model;

/** A category that a search is narrowed to: its id and the name its filter chip shows. */
public class SearchCategoryModel {
    private final String id;
    private final String name;

    public SearchCategoryModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
