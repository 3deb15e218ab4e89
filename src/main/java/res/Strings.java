/*
 * Mirrors the string resource ids for the info alert and the web permission dialog under their own
 * names; each constant is exactly the generated R.string id.
 */
package res;

import com.belrito.base.R;

/** The app's strings under the names its code uses. */
public final class Strings {
    public static final int alert_title_info = R.string.alert_title_info;
    public static final int button_title_ok = R.string.button_title_ok;
    public static final int web_permission_message = R.string.web_permission_message;
    public static final int web_permission_allow = R.string.web_permission_allow;
    public static final int web_permission_deny = R.string.web_permission_deny;

    private Strings() {
    }
}
