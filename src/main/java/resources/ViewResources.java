package resources;

import com.belrito.base.R;

// The drawables the app's listeners name.
public final class ViewResources {
    public static final int no_product_icon = R.drawable.no_product_icon;

    private ViewResources() {
    }
}
