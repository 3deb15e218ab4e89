/*
 * Mirrors the view ids for a list screen's recycler, progress bar, sort bar and empty-state views;
 * each constant is exactly the generated R.id value, so layouts must declare these ids.
 */
package theme7res;

import com.belrito.base.R;

/** The theme's view ids, as the theme's screens name them. */
public final class Theme7Id {
    public static final int recyclerView = R.id.recyclerView;
    public static final int progressBar = R.id.progressBar;
    public static final int search_and_sort_alpha_view = R.id.search_and_sort_alpha_view;
    public static final int noProductLayout = R.id.noProductLayout;
    public static final int no_product_parent_ly = R.id.no_product_parent_ly;
    public static final int noProductIv = R.id.noProductIv;
    public static final int noProductTv = R.id.noProductTv;

    private Theme7Id() {
    }
}
