package categorylisteners;

import android.view.View;

import com.belrito.base.adapter.CommonSortListAdapter;
import com.belrito.base.model.SortOption;
import com.belrito.theme7.fragment.Theme7CategoryFragment;

/**
 * A sort option chosen in the list's sort menu or quick sort bar: the list is sorted that way (reloaded
 * from its first page, or resorted where prices sort with tax) and the sort menu closes.
 */
public class CategorySortListener implements CommonSortListAdapter.SortListener {
    private final Theme7CategoryFragment fragment;

    public CategorySortListener(Theme7CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSortSelected(SortOption option) {
        fragment.sortOption = option;
        if (fragment.sortAdapter != null) {
            fragment.sortAdapter.setSelected(option);
        }
        if (fragment.isSortByPriceInTaxEnabled()) {
            fragment.showProgressDialogDuringResortingByPriceIncTax(fragment.progressBar, true, null, this);
        } else {
            fragment.reloadItems();
        }
        if (fragment.sortByListLayout != null && fragment.sortByListLayout.getVisibility() == View.VISIBLE) {
            fragment.hideSortBar();
        }
    }
}
