package com.belrito.base.model;

// A countdown shown on a category's screen until its end date.
public class CountdownTimer {
    public String endDate;
    public String color;
    public String targetId;
    public boolean showLabels;
}
