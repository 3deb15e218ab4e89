/*
 * Reacts to a filter search result for CommonSearchFilterActivity. Action 0 posts SearchRunnable
 * action 2 only when something was found. Any other action posts FilterPostRunnable with the flag
 * after 100 ms. Posting through a main-looper Handler means both run on the UI thread, whatever
 * thread calls back.
 */
package com.belrito.base.activity;

import android.os.Handler;
import android.os.Looper;

import com.belrito.base.util.FilterResultCallback;

import runnables.FilterPostRunnable;

public final class FilterCallback implements FilterResultCallback {
    public final int action;
    public final CommonSearchFilterActivity activity;

    public FilterCallback(CommonSearchFilterActivity commonSearchFilterActivity, int action) {
        this.action = action;
        this.activity = commonSearchFilterActivity;
    }

    @Override
    public final void onFilterResult(boolean found) {
        CommonSearchFilterActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                if (found) {
                    new Handler(Looper.getMainLooper()).post(new SearchRunnable(activity, 2));
                    return;
                } else {
                    return;
                }
            }
            default: {
                new Handler(Looper.getMainLooper()).postDelayed(new FilterPostRunnable(activity, found, 6), 100L);
                return;
            }
        }
    }
}
