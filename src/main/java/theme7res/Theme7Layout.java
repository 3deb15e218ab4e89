package theme7res;

import com.belrito.base.R;

/** The theme's layouts, as the theme's screens name them. */
public final class Theme7Layout {
    public static final int fragment_category_theme7 = R.layout.fragment_category_theme7;
    public static final int item_skeleton_theme7 = R.layout.item_skeleton_theme7;

    private Theme7Layout() {
    }
}
