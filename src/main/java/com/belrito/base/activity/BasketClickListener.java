/*
 * Handles clicks on the basket screen, choosing the behaviour by the action code fixed at
 * construction. The actions open, save or cancel the order note and discount code inputs, start
 * checkout, open the order note screen, or go back. Every branch works on views held by
 * CommonBasketActivity. A saved note or discount code is written into
 * BelritoApplication.cartManager before the basket is refreshed or the checkout is requested
 * again.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.fragment.CheckoutPaymentOptionBottomSheetFragment;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.AppUtils;

import utils.CatalogUtils;

public final class BasketClickListener implements View.OnClickListener {
    public final int action;
    public final CommonBasketActivity activity;

    public BasketClickListener(CommonBasketActivity commonBasketActivity, int action) {
        this.action = action;
        this.activity = commonBasketActivity;
    }

    @Override
    public final void onClick(View view) {
        CommonBasketActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                AppUtils.hideKeyboard(activity);
                // The condition reduces to "note panel hidden, or note text not empty". Only a
                // visible panel with empty text falls through to BasketRunnable action 1.
                // Otherwise the text, which may be empty, becomes the cart note.
                if (!String.valueOf(activity.noteInput.getText()).isEmpty() && activity.noteLayout.getVisibility() == View.VISIBLE || activity.noteLayout.getVisibility() != View.VISIBLE) {
                    BelritoApplication.cartManager.setNote(String.valueOf(activity.noteInput.getText()));
                    activity.refreshBasket();
                    activity.noteLayout.setVisibility(View.GONE);
                    return;
                }
                activity.runOnUiThread(new BasketRunnable(activity, 1));
                return;
            }
            case 1: {
                activity.discountLayout.setVisibility(View.VISIBLE);
                activity.discountInput.setText("");
                activity.discountInput.requestFocus();
                AppUtils.showKeyboard(activity);
                return;
            }
            case 2: {
                AppUtils.hideKeyboard(activity);
                // The discount code is applied only when the panel is visible and the input is not
                // empty. The progress layout stays visible while updateCheckout runs, and
                // BasketCallback action 4 receives the outcome.
                if (!String.valueOf(activity.discountInput.getText()).isEmpty() && activity.discountLayout.getVisibility() == View.VISIBLE) {
                    BelritoApplication.cartManager.setDiscountCode(String.valueOf(activity.discountInput.getText()), false);
                    activity.progressLayout.setVisibility(View.VISIBLE);
                    ProductService.updateCheckout(activity.getCheckout(), new BasketCallback(activity, 4));
                    activity.discountLayout.setVisibility(View.GONE);
                    return;
                }
                activity.runOnUiThread(new BasketRunnable(activity, 0));
                return;
            }
            case 3: {
                AppUtils.hideKeyboard(activity);
                activity.discountLayout.setVisibility(View.GONE);
                return;
            }
            case 4: {
                Intent intent = new Intent(activity, CommonOrderNoteActivity.class);
                intent.putExtra("transation", "slide_in_top");
                activity.startActivity(intent);
                return;
            }
            case 5: {
                activity.onBackPressed();
                return;
            }
            case 6: {
                // While the progress layout is visible a checkout request is still pending, so the
                // click is ignored.
                if (activity.progressLayout.getVisibility() != View.VISIBLE) {
                    // If the stored settings list at least one payment method, the user picks one
                    // in the bottom sheet. A null or empty list goes straight to startCheckout.
                    if (CatalogUtils.getFirstA0Setting(io.realm.Realm.getDefaultInstance()).getPaymentMethods() != null && CatalogUtils.getFirstA0Setting(io.realm.Realm.getDefaultInstance()).getPaymentMethods().size() > 0) {
                        activity.paymentOptionSheet = new CheckoutPaymentOptionBottomSheetFragment();
                        activity.paymentOptionSheet.setCancelable(true);
                        activity.paymentOptionSheet.show(activity.getSupportFragmentManager(), "sad");
                        return;
                    }
                    activity.startCheckout();
                    return;
                }
                return;
            }
            case 7: {
                // The note input is cleared each time it is opened, so earlier text is not
                // prefilled.
                activity.noteInput.setText("");
                activity.noteLayout.setVisibility(View.VISIBLE);
                activity.noteInput.requestFocus();
                AppUtils.showKeyboard(activity);
                return;
            }
            default: {
                // Action 8 and any other unknown code cancel note entry: the note panel is hidden
                // and nothing is saved.
                AppUtils.hideKeyboard(activity);
                activity.noteLayout.setVisibility(View.GONE);
                return;
            }
        }
    }
}
