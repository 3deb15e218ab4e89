package com.belrito.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.R;
import com.belrito.base.adapter.CommonSortListAdapter;
import com.belrito.base.model.IntegrationConfig;
import com.belrito.base.model.Product;
import com.belrito.base.model.SortOption;
import com.belrito.base.view.BelritoTextView;
import com.belrito.base.view.ShopneyProgressBar;
import com.belrito.theme7.adapter.Theme7ItemListAdapter;

import categorylisteners.CategorySortListener;
import database.DbHelper;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The base of the product list screens: the list and its adapter, the category shown (argument
 * "categoryId"), the paging state, the sort option and the filter.
 */
public class BaseListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public Theme7ItemListAdapter adapter;
    public BelritoTextView filterTextView;
    public String categoryId;
    public String menuId;
    /** The cursor of the next page to load; null for the first page, and after the last one. */
    public String cursor;
    public int page;
    public SortOption sortOption;
    public CommonSortListAdapter sortAdapter;
    /** The filter the products are narrowed by (a product tag); null or empty when none applies. */
    public String filterQuery;
    public List<?> searchResults;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
        }
    }

    public Context getFragmentContext() {
        return getActivity();
    }

    public boolean isFilterApplied() {
        return filterQuery != null && !filterQuery.isEmpty();
    }

    // The filter button shows where a filter service is active, marked while a filter applies.
    public void setupFilterButton(BelritoTextView button) {
        boolean available = IntegrationConfig.isIntegrationActive("shopifyFilter")
                || IntegrationConfig.isIntegrationActive("searchanise");
        button.setVisibility(available ? View.VISIBLE : View.GONE);
        button.setSelected(isFilterApplied());
    }

    /**
     * The sort options of a list (at least four): a collection's own order first ("manual"), or for
     * all products, which have none, the newest first; a search starts with relevance.
     */
    public List<Object> getSortList(boolean allProducts, boolean search) {
        List<Object> options = new ArrayList<>();
        if (search) {
            options.add(option("relevance", false, R.string.sort_button_title_featured));
        } else if (!allProducts) {
            options.add(option("manual", false, R.string.sort_button_title_featured));
        }
        options.add(option("created", true, R.string.sort_button_title_newest));
        options.add(option("best-selling", true, R.string.sort_button_title_best_sellers));
        options.add(option("price", false, R.string.sort_button_title_price_low_to_high));
        options.add(option("price", true, R.string.sort_button_title_price_high_to_low));
        options.add(option("title", false, R.string.sort_button_title_price_a_to_z));
        options.add(option("title", true, R.string.sort_button_title_price_z_to_a));
        return options;
    }

    private SortOption option(String field, boolean descending, int label) {
        SortOption option = new SortOption();
        option.field = field;
        option.descending = descending;
        option.label = getString(label);
        return option;
    }

    // Whether a price sort orders by the price with tax, as the theme may set.
    public boolean isSortByPriceInTaxEnabled() {
        return sortOption != null && "price".equals(sortOption.field)
                && DbHelper.getThemeSettings(Realm.getDefaultInstance()).isSortByPriceIncTax();
    }

    /**
     * Sorts the products shown by the price they show (tax included) in the sort option's
     * direction, with the progress bar up while it runs.
     */
    public void showProgressDialogDuringResortingByPriceIncTax(ShopneyProgressBar progressBar, boolean show,
                                                               Object unused, CategorySortListener listener) {
        if (adapter == null) {
            return;
        }
        if (show && progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        Comparator<Object> byPrice = Comparator.comparingDouble(item -> ((Product) item).getPrice());
        adapter.getItems().sort(sortOption != null && sortOption.descending ? byPrice.reversed() : byPrice);
        adapter.notifyDataSetChanged();
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
