package com.belrito.base.activity;

import com.belrito.base.model.SortOption;
import com.belrito.base.service.ProductsCallback;

/** A screen that runs the searches whose results a product list in SEARCH mode shows. */
public interface ProductSearchHost {
    void searchProducts(int page, String cursor, SortOption sort, ProductsCallback callback);
}
