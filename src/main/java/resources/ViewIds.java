package resources;

import com.belrito.base.R;

/** The web screens' view ids. */
public final class ViewIds {
    public static final int toolbar = R.id.toolbar;

    private ViewIds() {
    }
}
