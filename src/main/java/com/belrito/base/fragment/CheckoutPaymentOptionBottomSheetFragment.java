/*
 * Builds a dialog that is pinned to the bottom of the screen and shows one button per payment
 * method. The methods come from the first store setting that CatalogUtils.getFirstA0Setting
 * returns from the default Realm. Every button does the same thing: it closes the dialog and then
 * calls startCheckout on the host activity. The host activity must therefore be a
 * CommonBasketActivity, or the cast fails when a button is tapped.
 */
package com.belrito.base.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.belrito.base.R;
import com.belrito.base.activity.CommonBasketActivity;

import utils.CatalogUtils;

// The sheet at the bottom of the basket that offers the store's payment methods (the first store
// setting's); choosing one starts the basket's checkout.
public class CheckoutPaymentOptionBottomSheetFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout sheet = (LinearLayout) inflater.inflate(R.layout.fragment_checkout_payment_option, container, false);
        // The number of methods sets the number of buttons, so an empty list gives an empty sheet.
        for (String method : CatalogUtils.getFirstA0Setting(io.realm.Realm.getDefaultInstance()).getPaymentMethods()) {
            Button button = new Button(requireContext());
            button.setText(method);
            // The method's text only labels the button and is not passed on to startCheckout.
            button.setOnClickListener(view -> {
                dismiss();
                ((CommonBasketActivity) requireActivity()).startCheckout();
            });
            sheet.addView(button);
        }
        return sheet;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart, after super.onStart, because the dialog's window exists by then;
        // it places the window at the bottom with full width and content height.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
