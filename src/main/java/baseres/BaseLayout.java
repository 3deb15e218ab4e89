/*
 * Republishes two layout ids from the imported R class under unchanged names.
 */
package baseres;

import com.belrito.base.R;

/** The app's shared layouts. */
public final class BaseLayout {
    public static final int countdown_category_layout = R.layout.countdown_category_layout;
    public static final int item_skeleton_news = R.layout.item_skeleton_news;

    private BaseLayout() {
    }
}
