// Stand-in for the app-events SDK's view readers: a TextView's text and hint, "" for other views.
package codeless;

import android.view.View;
import android.widget.TextView;

public final class ViewTexts {
    public static String getText(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        return text != null ? text.toString() : "";
    }

    public static String getHint(View view) {
        CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
        return hint != null ? hint.toString() : "";
    }
}
