package fontstyle;

import android.content.Context;
import android.widget.TextView;

import com.belrito.base.model.FontType;
import com.belrito.base.util.CommonUtils;

/** Sets a text view in the app's font of a type. */
public final class FontStyler {
    private FontStyler() {
    }

    public static void applyFontType(FontType type, String customFont, TextView view, Context context) {
        if (view != null) {
            view.setTypeface(CommonUtils.getFont(type.toString(), customFont));
        }
    }
}
