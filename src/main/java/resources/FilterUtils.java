package resources;

import com.belrito.base.R;

/** The search screen's filter chip layout. */
public final class FilterUtils {
    public static final int item_common_filter = R.layout.item_common_filter;

    private FilterUtils() {
    }
}
