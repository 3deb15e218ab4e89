package com.belrito.base.model;

import io.realm.RealmModel;

// One entry of a showcase item: what it shows and what a tap on it does (its type, such as
// "PRODUCT", "CATEGORY" or "DISCOUNT", with the target).
public class ShowcaseItemDetail implements RealmModel {
    public String id;
    public ProductImage image;
    public String title;
    public String subtitle;
    public String targetId;
    public String type;
    public String url;
    public boolean showTitle;
    public String alignment;
    public String discountCode;
    public String discountTarget;
    public boolean fullWidth;
    public String quantity;
    public String backgroundColor;
    public String textColor;
    public Integer fontSize;
    public Integer width;
    public Integer height;
    public String handle;

    // The action a tap on the entry takes: its type.
    public String getActionType() {
        return type;
    }
}
