package res;

import com.belrito.base.R;

/** The app's strings under the names its code uses. */
public final class Strings {
    public static final int alert_title_info = R.string.alert_title_info;
    public static final int button_title_ok = R.string.button_title_ok;

    private Strings() {
    }
}
