/*
 * Listens to the search box of CommonSearchFilterActivity. Clearing the text refreshes the
 * results. Submitting removes typed tag filters, keeps category filters, runs a search when
 * anything remains to search by, and shows the filter bar only while filters exist. Both callbacks
 * return true, so SearchView does no handling of its own.
 */
package com.belrito.base.activity;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.belrito.base.model.SearchTagModel;
import com.belrito.base.util.AppUtils;

import java.util.Iterator;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final CommonSearchFilterActivity activity;

    public SearchQueryListener(CommonSearchFilterActivity commonSearchFilterActivity) {
        this.activity = commonSearchFilterActivity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        CommonSearchFilterActivity activity = this.activity;
        // Refresh only when the text has just been emptied, no filters remain and skipQueryReset
        // is not set.
        if (!activity.skipQueryReset && newText.length() < 1 && activity.filters.size() < 1) {
            activity.refreshResults();
            return true;
        }
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        boolean shouldSearch = true;
        CommonSearchFilterActivity activity = this.activity;
        if (activity.filters != null && activity.filters.size() > 0) {
            // Removing through the Iterator avoids a ConcurrentModificationException while walking
            // the list. Only SearchTagModel entries go, and SearchCategoryModel entries stay.
            Iterator it = activity.filters.iterator();
            while (it.hasNext()) {
                if (it.next() instanceof SearchTagModel) {
                    it.remove();
                }
            }
        }
        activity.filterAdapter.notifyDataSetChanged();
        activity.refreshResults();
        // Example: query "" with filters [tag, category] leaves [category], so the search still
        // runs. Query "" with only tags leaves no filters, and no search is run.
        if (query.length() <= 0 && activity.filters.size() <= 0) {
            shouldSearch = false;
        }
        if (shouldSearch) {
            activity.search();
            activity.searchResultsView.requestFocus();
            AppUtils.hideKeyboard(activity);
        }
        if (activity.filters.size() > 0) {
            activity.filterBar.setVisibility(View.VISIBLE);
        } else {
            activity.filterBar.setVisibility(View.GONE);
        }
        return true;
    }
}
