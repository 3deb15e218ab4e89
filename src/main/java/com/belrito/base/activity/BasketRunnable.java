package com.belrito.base.activity;

import com.belrito.base.R;

// The basket's refusals on its UI thread: kind 0, a discount code applied with none typed; kind 1, an
// empty note saved. Each says so and puts the focus back on the field.
public final class BasketRunnable implements Runnable {
    public final CommonBasketActivity activity;
    public final int kind;

    public BasketRunnable(CommonBasketActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.messageView.setText(R.string.basket_code_empty);
                activity.discountInput.requestFocus();
                return;
            default:
                activity.messageView.setText(R.string.basket_note_empty);
                activity.noteInput.requestFocus();
        }
    }
}
