package listener;

import android.view.View;

import com.belrito.base.util.BelritoAlertDialogBuilder;

/** A click on an alert dialog's button (kind 1: its confirm button): closes the dialog. */
public final class DialogClickListener implements View.OnClickListener {
    public final BelritoAlertDialogBuilder builder;
    public final int kind;

    public DialogClickListener(BelritoAlertDialogBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        builder.dismiss();
    }
}
