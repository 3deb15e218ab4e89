/*
 * A Realm model for one showcase block, keyed by id. Its fields are public and it has no methods,
 * so callers read and write them directly, and how each one is shown is decided by the code that
 * renders it.
 */
package com.belrito.base.model;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// One block of a showcase (a title, a banner, a product list, a countdown, ...), as it is shown.
public class ShowcaseItem implements RealmModel {
    @PrimaryKey
    public String id;
    public String showcaseId;
    public String title;
    public String subtitle;
    public String text;
    /**
     * Column count, size and text size are stored as strings, so callers must parse them before
     * using them as numbers.
     */
    public String columnCount;
    public String type;
    public Date startDate;
    public Date endDate;
    /**
     * The details list is not created here and stays null until assigned.
     */
    public RealmList<ShowcaseItemDetail> details;
    public String titleColor;
    public String backgroundColor;
    public String textColor;
    /**
     * fontSize, autoPlay, productCount and showLabels use boxed types, so unset values read as
     * null rather than 0 or false.
     */
    public Integer fontSize;
    public String alignment;
    public ProductImage image;
    public boolean showTitle;
    public String layout;
    public String shape;
    public String titleAlignment;
    public String size;
    public String textSize;
    public String link;
    public boolean fullWidth;
    public String collectionId;
    public String handle;
    public Boolean autoPlay;
    public Integer productCount;
    public boolean showAll;
    public String timerColor;
    /**
     * The timer's end date is a string, while startDate and endDate are Date values.
     */
    public String timerEndDate;
    public String style;
    public String borderStyle;
    public String borderColor;
    public Boolean showLabels;
}
