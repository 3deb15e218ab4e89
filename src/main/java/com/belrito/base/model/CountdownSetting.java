package com.belrito.base.model;

import java.util.Date;

// A countdown shown over a category's products: when it ends, its text colour, and whether the bar
// hides once it has run out.
public class CountdownSetting {
    public String categoryId;
    public Date endDate;
    public Boolean hideWhenFinished;
    public String textColor;
}
