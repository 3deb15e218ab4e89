package res;

import com.belrito.base.R;

/** The app's colours under the names its code uses. */
public final class Colors {
    public static final int alert_info = R.color.alert_info;

    private Colors() {
    }
}
