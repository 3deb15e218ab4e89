package com.belrito.base.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

// The answer to a dialog offering a product (label: its number; index: its place in the row it was
// offered from) over any screen: closes the dialog and, on yes, opens the product's detail screen.
public final class DialogResultRunnable implements Runnable {
    public final AlertDialog dialog;
    public final boolean yes;
    public final String label;
    public final Activity activity;
    public final int index;

    public DialogResultRunnable(AlertDialog dialog, boolean yes, String label, Activity activity, String value, int index) {
        this.dialog = dialog;
        this.yes = yes;
        this.label = label;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        dialog.dismiss();
        if (yes) {
            Intent intent = new Intent(activity, CommonUtils.findActivityClass("productDetail", true));
            intent.putExtra("productId", AppUtils.formatProductId(label));
            intent.putExtra("position", index);
            activity.startActivity(intent);
        }
    }
}
