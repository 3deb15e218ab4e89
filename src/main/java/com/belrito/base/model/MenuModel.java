/*
 * A plain object, not a Realm model, that holds a menu title, null until set.
 */
package com.belrito.base.model;

/** A menu: its title. */
public class MenuModel {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
