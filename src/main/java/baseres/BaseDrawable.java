/*
 * Republishes five drawable resource ids from the imported R class under their own names, so
 * callers reach these drawables through one holder class.
 */
package baseres;

import com.belrito.base.R;

/** The app's shared drawables. */
public final class BaseDrawable {
    public static final int rounded_quick_sort_bg2_orange = R.drawable.rounded_quick_sort_bg2_orange;
    public static final int no_product_place_holder = R.drawable.no_product_place_holder;
    public static final int no_favourite_place_holder = R.drawable.no_favourite_place_holder;
    public static final int no_recently_place_holder = R.drawable.no_recently_place_holder;
    public static final int no_search_icon = R.drawable.no_search_icon;

    /**
     * Private, so the class is never instantiated.
     */
    private BaseDrawable() {
    }
}
