package com.belrito.base.service;

import android.view.View;

import com.belrito.base.model.Product;
import com.belrito.theme7.fragment.Theme7CategoryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets a page of products (result: the products, then the cursor of the next page or null) and shows
 * it in its target, by kind. Kind 12: a product list screen; the first page replaces its items, later
 * pages are added to them.
 */
public class ProductsCallback implements ServiceCallback {
    private final Object target;
    private final int kind;
    private final boolean firstPage;

    public ProductsCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.firstPage = kind != 12 || ((Theme7CategoryFragment) target).cursor == null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object[] result, boolean success) {
        if (kind == 12) {
            Theme7CategoryFragment fragment = (Theme7CategoryFragment) target;
            if (fragment.adapter == null) {
                return;
            }
            if (fragment.skeletonLoader != null) {
                fragment.skeletonLoader.hide();
                fragment.skeletonLoader = null;
            }
            fragment.progressBar.setVisibility(View.GONE);
            ArrayList<Object> items = new ArrayList<>(firstPage ? new ArrayList<>() : fragment.adapter.getItems());
            if (success) {
                items.addAll((List<Product>) result[0]);
                fragment.cursor = (String) result[1];
                fragment.page++;
            }
            fragment.itemList = items;
            fragment.adapter.setItems(items);
            fragment.adapter.notifyDataSetChanged();
            if ("SEARCH".equals(fragment.source)) {
                fragment.searchResults = items;
            }
            if (!firstPage) {
                // The list got its adapter back from the skeleton: return to where the user was.
                fragment.gridLayoutManager.scrollToPositionWithOffset(fragment.scrollPosition, fragment.scrollOffset);
            }
            fragment.noProductLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            if (success && fragment.rootLayout != null) {
                // The sort bar, hidden until the list has loaded.
                fragment.rootLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
