package categorylisteners;

import app.dialog.DispatchRunnable;

import com.belrito.base.adapter.CommonSortListAdapter;
import com.belrito.base.model.SortOption;

/**
 * Kind 15: a sort option chosen in the sort menu of a product list (target): the list is sorted
 * that way and the menu closes (DispatchRunnable kind 11).
 */
public class SortSelectionListener implements CommonSortListAdapter.SortListener {
    public final Object target;
    private final int kind;

    public SortSelectionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSortSelected(SortOption option) {
        if (kind == 15) {
            new DispatchRunnable(11, this, option).run();
        }
    }
}
