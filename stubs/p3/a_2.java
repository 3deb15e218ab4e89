// Stand-in for the barcode scanner library's intent launcher (renamed p3.a_2): c is the capture screen
// to open, b the extras it gets; a() opens it for a result under REQUEST_CODE, whose data carries the
// code read as the extra "SCAN_RESULT".
package p3;

import android.app.Activity;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public static final int REQUEST_CODE = 0xc0de;

    private final Activity activity;
    public final Map<String, Object> b = new LinkedHashMap<>();
    public Class<?> c;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        Intent intent = new Intent(activity, c);
        for (Map.Entry<String, Object> extra : b.entrySet()) {
            if (extra.getValue() instanceof Boolean) {
                intent.putExtra(extra.getKey(), (Boolean) extra.getValue());
            } else {
                intent.putExtra(extra.getKey(), String.valueOf(extra.getValue()));
            }
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
