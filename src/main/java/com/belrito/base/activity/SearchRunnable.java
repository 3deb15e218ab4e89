package com.belrito.base.activity;

import android.view.View;

/** Work for the search screen on its main thread, by kind. 2: the filters it was opened with were found. */
public final class SearchRunnable implements Runnable {
    public final CommonSearchFilterActivity activity;
    public final int kind;

    public SearchRunnable(CommonSearchFilterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // Their chips show and the results are searched anew with them.
                activity.filterAdapter.notifyDataSetChanged();
                activity.filterBar.setVisibility(View.VISIBLE);
                activity.refreshResults();
                break;
            default:
                break;
        }
    }
}
