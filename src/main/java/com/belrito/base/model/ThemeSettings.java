package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// The theme's settings, kept as one row: whether the list shows the quick sort bar and whether
// prices are sorted with tax included.
public class ThemeSettings implements RealmModel {
    @PrimaryKey
    private String id = "theme";
    private boolean quickSortEnabled = true;
    private boolean sortByPriceIncTax;

    public boolean isQuickSortEnabled() {
        return quickSortEnabled;
    }

    public void setQuickSortEnabled(boolean quickSortEnabled) {
        this.quickSortEnabled = quickSortEnabled;
    }

    public boolean isSortByPriceIncTax() {
        return sortByPriceIncTax;
    }

    public void setSortByPriceIncTax(boolean sortByPriceIncTax) {
        this.sortByPriceIncTax = sortByPriceIncTax;
    }
}
