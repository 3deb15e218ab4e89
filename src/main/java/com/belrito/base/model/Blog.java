/*
 * A plain object, not a Realm model. Its getters and setters only read and write the title and
 * description, and both stay null until set.
 */
package com.belrito.base.model;

/** A blog: title and description. */
public class Blog {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
