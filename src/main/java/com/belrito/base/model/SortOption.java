package com.belrito.base.model;

import java.io.Serializable;

// One way to sort a product list: the field (or query fragment) the search service sorts by, its
// direction and the label shown.
public class SortOption implements Serializable {
    public String field;
    public boolean descending;
    public String label;

    // The label under the name the list screens read it by.
    public String getTitle() {
        return label;
    }
}
