/*
 * Handles clicks on the search filter screen. Action 0 posts a SearchEvent on the default
 * EventBus, 1 refreshes the results, 2 starts a ZXing barcode scan, and any other code goes back.
 */
package com.belrito.base.activity;

import android.view.View;

import com.google.zxing.integration.android.IntentIntegrator;

import events.SearchEvent;

import org.greenrobot.eventbus.EventBus;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final int action;
    public final CommonSearchFilterActivity activity;

    public SearchFilterClickListener(CommonSearchFilterActivity commonSearchFilterActivity, int action) {
        this.action = action;
        this.activity = commonSearchFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        CommonSearchFilterActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // A null or empty category selection sends "SEARCH". At least one selected
                // category sends "CATEGORY".
                if (activity.selectedCategories != null && activity.selectedCategories.size() > 0) {
                    EventBus.getDefault().post(new SearchEvent("CATEGORY"));
                    return;
                } else {
                    EventBus.getDefault().post(new SearchEvent("SEARCH"));
                    return;
                }
            }
            case 1: {
                activity.refreshResults();
                return;
            }
            case 2: {
                // Configured to open CaptureActivityPortrait with SCAN_ORIENTATION_LOCKED set to
                // false before initiateScan() is called.
                IntentIntegrator scanner = new IntentIntegrator(activity);
                scanner.setCaptureActivity(CaptureActivityPortrait.class);
                scanner.addExtra("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
                // IntentIntegrator starts the scanner for a result, so the scanned code comes back
                // through the activity's onActivityResult.
                scanner.initiateScan();
                return;
            }
            default: {
                activity.onBackPressed();
                return;
            }
        }
    }
}
