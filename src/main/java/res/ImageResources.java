package res;

import com.belrito.base.R;

/** The app's images under the names its code uses. */
public final class ImageResources {
    public static final int alert_info = R.drawable.alert_info;

    private ImageResources() {
    }
}
