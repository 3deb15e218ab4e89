package categorylisteners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.theme7.fragment.Theme7CategoryFragment;

/**
 * Loads the list's next page when the user scrolls to its last row, while there is one (a cursor) and
 * no load runs; keeps the scroll position, so the list returns there when the page has come.
 */
public class CategoryScrollListener extends RecyclerView.OnScrollListener {
    private final Theme7CategoryFragment fragment;

    public CategoryScrollListener(Theme7CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        GridLayoutManager layout = fragment.gridLayoutManager;
        if (dy <= 0 || fragment.cursor == null || layout == null || fragment.adapter == null
                || fragment.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        if (layout.findLastVisibleItemPosition() >= fragment.adapter.getItemCount() - 1) {
            fragment.scrollPosition = layout.findFirstVisibleItemPosition();
            View first = layout.findViewByPosition(fragment.scrollPosition);
            fragment.scrollOffset = first != null ? first.getTop() : 0;
            fragment.loadData();
        }
    }
}
