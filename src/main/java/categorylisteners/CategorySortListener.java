package categorylisteners;

import app.dialog.DispatchRunnable;

import com.belrito.base.adapter.CommonSortListAdapter;
import com.belrito.base.model.SortOption;
import com.belrito.theme7.fragment.Theme7CategoryFragment;

/**
 * A sort option chosen in the list's sort menu or quick sort bar: the list is sorted that way (reloaded
 * from its first page, or resorted where prices sort with tax) and the sort menu closes
 * (DispatchRunnable kind 11).
 */
public class CategorySortListener implements CommonSortListAdapter.SortListener {
    private final Theme7CategoryFragment fragment;

    public CategorySortListener(Theme7CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSortSelected(SortOption option) {
        // The quick sort bar does not go through the sort list: mark the choice there too.
        if (fragment.sortAdapter != null) {
            fragment.sortAdapter.setSelected(option);
        }
        new DispatchRunnable(11, new SortSelectionListener(fragment, 15), option).run();
    }
}
