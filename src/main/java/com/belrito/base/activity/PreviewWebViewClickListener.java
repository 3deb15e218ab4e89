/*
 * Handles clicks on the web preview screen. Action 0 opens another CommonPreviewWebViewActivity
 * marked with a "from" extra. Any other action goes back.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

public final class PreviewWebViewClickListener implements View.OnClickListener {
    public final int action;
    public final CommonPreviewWebViewActivity activity;

    public PreviewWebViewClickListener(CommonPreviewWebViewActivity commonPreviewWebViewActivity, int action) {
        this.action = action;
        this.activity = commonPreviewWebViewActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                Intent intent = new Intent(activity, CommonPreviewWebViewActivity.class);
                intent.putExtra("from", "create_push_notification");
                // Request code 1 routes the opened screen's result back to this activity's
                // onActivityResult.
                activity.startActivityForResult(intent, 1);
                return;
            }
            default: {
                activity.onBackPressed();
                return;
            }
        }
    }
}
