package com.belrito.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.model.Checkout;
import com.belrito.base.service.CartManager;
import com.belrito.base.service.ServiceCallback;

// The answer of a checkout update, shown on the basket's UI thread: the progress goes, the checkout
// is stored and the basket refreshed. Kind 4 (a discount code or the opening update) says whether the
// code was applied; kind 6 (checkout) opens the checkout's web page. A failed update shows its message
// and drops a code that no update took.
public final class BasketCallback implements ServiceCallback {
    public final CommonBasketActivity activity;
    public final int kind;

    public BasketCallback(CommonBasketActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(Object[] result, boolean success) {
        activity.runOnUiThread(() -> {
            CartManager cart = BelritoApplication.cartManager;
            activity.progressLayout.setVisibility(View.GONE);
            if (result.length > 1 || success) {
                cart.saveCheckout((Checkout) result[result.length - 1]);
            }
            if (!success) {
                if (!cart.getCart().isDiscountApplied()) {
                    cart.setDiscountCode(null, false);
                }
                activity.refreshBasket();
                activity.messageView.setText(String.valueOf(result[0]));
                return;
            }
            Checkout checkout = (Checkout) result[0];
            cart.setDiscountCode(checkout.getDiscountCode(), checkout.getDiscountCode() != null);
            activity.refreshBasket();
            switch (kind) {
                case 4:
                    if (checkout.getDiscountCode() != null) {
                        activity.messageView.setText(activity.getString(R.string.basket_code_applied, checkout.getDiscountCode()));
                    }
                    return;
                default:
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(checkout.getWebUrl())));
            }
        });
    }
}
