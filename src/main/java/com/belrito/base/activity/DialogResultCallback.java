/*
 * Passes the yes/no answer from an AlertDialog to the activity that opened it. The constructor
 * used sets kind: 0 for a product detail screen and 1 for any activity. Both keep the label, value
 * and index so they can be returned with the answer.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.app.AlertDialog;

import com.belrito.base.service.ProductService;
import com.belrito.base.util.AppUtils;
import com.belrito.base.util.DialogCallback;
import com.belrito.base.util.DialogResultRunnable;

import tasks.ProductRunnable;

public final class DialogResultCallback implements DialogCallback {
    public final int kind;
    public final Activity activity;
    public final AlertDialog dialog;
    public final String label;
    public final String value;
    public final int index;

    public DialogResultCallback(AlertDialog alertDialog, String label, BaseProductDetailActivity baseProductDetailActivity, String value, int index) {
        this.kind = 0;
        this.dialog = alertDialog;
        this.label = label;
        this.activity = baseProductDetailActivity;
        this.value = value;
        this.index = index;
    }

    public DialogResultCallback(Activity activity, AlertDialog alertDialog, String label, String value, int index) {
        this.kind = 1;
        this.activity = activity;
        this.dialog = alertDialog;
        this.label = label;
        this.value = value;
        this.index = index;
    }

    @Override
    public final void onResult(boolean yes) {
        switch (this.kind) {
            case 0: {
                // Kind 0 dismisses the dialog on the thread that delivers the answer. Yes fetches
                // the product whose id is formatted from label, and ProductRunnable action 4
                // receives it. No hands index, value and label back to the activity.
                this.dialog.dismiss();
                BaseProductDetailActivity productActivity = (BaseProductDetailActivity) this.activity;
                if (yes) {
                    String productId = AppUtils.formatProductId(this.label);
                    ProductService.fetchProduct(new ProductRunnable(productActivity, 4), productId, 1);
                } else {
                    productActivity.handleDialogResult(this.index, this.value, this.label);
                }
                return;
            }
            default: {
                Activity activity = this.activity;
                // Kind 1 runs its work on the UI thread, including the dialog handling, passing
                // the answer together with every stored field.
                activity.runOnUiThread(new DialogResultRunnable(this.dialog, yes, this.label, activity, this.value, this.index));
                return;
            }
        }
    }
}
