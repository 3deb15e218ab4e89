package runnables;

import android.widget.Toast;

import com.belrito.base.R;
import com.belrito.base.activity.CommonSearchFilterActivity;

/**
 * Work for the search screen by kind, with whether its request found something. 6: the scanner came
 * back: the code it read is searched for, or the screen says that nothing was read.
 */
public final class FilterPostRunnable implements Runnable {
    private final CommonSearchFilterActivity activity;
    private final boolean found;
    private final int kind;

    public FilterPostRunnable(CommonSearchFilterActivity activity, boolean found, int kind) {
        this.activity = activity;
        this.found = found;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                if (found) {
                    activity.searchView.setQuery(activity.scannedCode, true);
                } else {
                    Toast.makeText(activity, R.string.search_scan_none, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
