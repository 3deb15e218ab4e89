package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.R;
import com.belrito.base.model.SearchCategoryModel;
import com.belrito.base.model.SearchTagModel;
import com.belrito.base.model.SortOption;
import com.belrito.base.service.PagedRequest;
import com.belrito.base.service.ProductService;
import com.belrito.base.service.ProductsCallback;
import com.belrito.base.service.ServiceCallback;
import com.belrito.base.util.FilterResultCallback;
import com.belrito.theme7.fragment.Theme7CategoryFragment;
import com.google.zxing.integration.android.IntentIntegrator;

import holders.CallbackHolder;
import searchevent.SearchKeywordEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The search screen (CommonUtils.findActivityClass("searchFilter", false)): a search box, filter chips
 * and the product list in SEARCH mode, which runs its searches through searchProducts. Opened with a
 * "keyword", and with filters: "categoryId" (named by "menuName") and "tag", kept when the catalogue
 * has products under them. Its buttons: sort, refresh, scan a barcode, back.
 */
public class CommonSearchFilterActivity extends BelritoBaseActivity implements ProductSearchHost {
    /** The filter chips: tags (SearchTagModel) and categories (SearchCategoryModel). */
    public final List<Object> filters = new ArrayList<>();
    /** The categories among the filters. */
    public final List<SearchCategoryModel> selectedCategories = new ArrayList<>();
    /** Set while the screen puts text in the search box itself. */
    public boolean skipQueryReset;
    public FilteredAdapter filterAdapter;
    public View searchResultsView;
    public View filterBar;
    public SearchView searchView;
    /** The code the scanner read last. */
    public String scannedCode;
    /** The number of the latest search: an answer to an earlier one is dropped. */
    private int searches;
    /** Counts the filter look-ups: only the latest one's result is taken (CallbackAdapter type 1). */
    private final AtomicInteger filterRequests = new AtomicInteger();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search_filter);
        searchView = findViewById(R.id.searchView);
        searchResultsView = findViewById(R.id.searchResults);
        RecyclerView chips = findViewById(R.id.filterBar);
        filterBar = chips;
        chips.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        chips.setAdapter(filterAdapter = new FilteredAdapter(this));
        findViewById(R.id.searchSortBtn).setOnClickListener(new SearchFilterClickListener(this, 0));
        findViewById(R.id.searchRefreshBtn).setOnClickListener(new SearchFilterClickListener(this, 1));
        findViewById(R.id.searchScanBtn).setOnClickListener(new SearchFilterClickListener(this, 2));
        findViewById(R.id.searchBackBtn).setOnClickListener(new SearchFilterClickListener(this, 3));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        skipQueryReset = true;
        searchView.setQuery(getIntent().getStringExtra("keyword"), false);
        skipQueryReset = false;
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putString("from", "SEARCH");
            Theme7CategoryFragment list = new Theme7CategoryFragment();
            list.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.searchResults, list).commitNow();
        }
        if (getIntent().hasExtra("categoryId") || getIntent().hasExtra("tag")) {
            loadFilters(new FilterCallback(this, 0));
        }
    }

    /** Looks the opening filters up in the catalogue; they become chips when products are filed under them. */
    private void loadFilters(FilterResultCallback callback) {
        ServiceCallback latest = new CallbackAdapter(new PagedRequest(filterRequests, callback), 1);
        String categoryId = getIntent().getStringExtra("categoryId");
        String tag = getIntent().getStringExtra("tag");
        ProductService.loadCategoryProducts(this, null, categoryId, (result, success) -> {
            boolean found = success && !((List<?>) result[0]).isEmpty();
            if (found && categoryId != null) {
                String name = getIntent().getStringExtra("menuName");
                SearchCategoryModel category = new SearchCategoryModel(categoryId, name != null ? name : categoryId);
                filters.add(category);
                selectedCategories.add(category);
            }
            if (found && tag != null) {
                SearchTagModel tagFilter = new SearchTagModel();
                tagFilter.setName(tag);
                filters.add(tagFilter);
            }
            latest.onResult(new Object[0], found);
        }, null, 1, tag);
    }

    /** Searches anew from the first page, for the text in the search box with the filters. */
    public void refreshResults() {
        Theme7CategoryFragment list = (Theme7CategoryFragment) getSupportFragmentManager().findFragmentById(R.id.searchResults);
        list.reloadItems();
    }

    /** Names the searched text to the results, whose empty state then offers a search for it alone. */
    public void search() {
        EventBus.getDefault().post(new SearchKeywordEvent(searchView.getQuery().toString()));
    }

    /** Drops the filter of a tapped chip and searches again without it. */
    void removeFilter(int position) {
        selectedCategories.remove(filters.remove(position));
        filterAdapter.notifyDataSetChanged();
        filterBar.setVisibility(filters.isEmpty() ? View.GONE : View.VISIBLE);
        refreshResults();
    }

    @Override
    public void searchProducts(int page, String cursor, SortOption sort, ProductsCallback callback) {
        String tag = null;
        for (Object filter : filters) {
            if (filter instanceof SearchTagModel) {
                tag = ((SearchTagModel) filter).getText();
            }
        }
        String categoryId = selectedCategories.isEmpty() ? null : selectedCategories.get(0).getId();
        int search = ++searches;
        // The lists show the searched text in bold in their titles.
        String query = searchView.getQuery().toString().trim();
        Theme7CategoryFragment.searchKeyword = query;
        ProductService.searchProducts(this, query, categoryId, tag, cursor, sort,
                (result, success) -> {
                    if (search == searches) {
                        callback.onComplete(result, success);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            scannedCode = data != null ? data.getStringExtra("SCAN_RESULT") : null;
            new CallbackAdapter(new CallbackHolder(new FilterCallback(this, 1)), 2)
                    .onResult(new Object[0], resultCode == RESULT_OK && !TextUtils.isEmpty(scannedCode));
        }
    }
}
