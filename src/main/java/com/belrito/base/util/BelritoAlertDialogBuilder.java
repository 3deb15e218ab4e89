/*
 * The constructor inflates belrito_alert_dialog and fills in its icon, title and message. The
 * caller then sets up the confirm button through getConfirmButton, and calls show and dismiss. All
 * three methods act on the one dialog made here.
 */
package com.belrito.base.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrito.base.R;

/**
 * The app's alert dialog: an icon, a title, a message and a confirm button that stays hidden until
 * the caller sets it up.
 */
public class BelritoAlertDialogBuilder {
    private final Dialog dialog;
    private final Button confirmButton;

    public BelritoAlertDialogBuilder(Context context, String title, String message, int iconRes) {
        // The parent is null because setContentView below attaches the view to the dialog's own
        // window.
        View view = LayoutInflater.from(context).inflate(R.layout.belrito_alert_dialog, null);
        ((ImageView) view.findViewById(R.id.alert_icon)).setImageResource(iconRes);
        ((TextView) view.findViewById(R.id.alert_title)).setText(title);
        ((TextView) view.findViewById(R.id.alert_message)).setText(message);
        confirmButton = view.findViewById(R.id.alert_confirm);
        dialog = new Dialog(context);
        // The title feature has to be requested before setContentView. Android throws if a window
        // feature is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Button getConfirmButton() {
        return confirmButton;
    }
}
