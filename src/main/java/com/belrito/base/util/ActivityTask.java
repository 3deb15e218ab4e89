/*
 * Runs one piece of work on an activity, picked by kind. Only kind 0 is handled: it asks the input
 * method manager to hide the keyboard from the window of the focused view. Any other kind throws
 * when run, not when built.
 */
package com.belrito.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Deferred work on an activity; kind picks the work. Kind 0 hides the soft keyboard.
public class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                View focused = activity.getCurrentFocus();
                // With nothing focused, the decor view still gives the window's token, so the
                // keyboard can still be hidden.
                View view = focused != null ? focused : activity.getWindow().getDecorView();
                InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown activity task " + kind);
        }
    }
}
