package com.belrito.base.util;

import android.content.DialogInterface;

/** A click on an alert's button (kind 0: its OK button): closes the alert. */
public final class AlertClickListener implements DialogInterface.OnClickListener {
    public final AlertHelper helper;
    public final int kind;

    public AlertClickListener(AlertHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
