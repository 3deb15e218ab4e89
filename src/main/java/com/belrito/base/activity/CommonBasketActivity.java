/*
 * Shows the cart held by BelritoApplication.cartManager and asks ProductService for checkout
 * updates. onCreate binds the views and gives each button a BasketClickListener whose code is its
 * index. When the cart has lines, it also asks for an opening update answered by BasketCallback
 * kind 4. refreshBasket redraws everything from the cart and the last stored checkout, and runs on
 * resume and from BasketCallback. startCheckout asks for an update answered by kind 6.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.fragment.CheckoutPaymentOptionBottomSheetFragment;
import com.belrito.base.model.Cart;
import com.belrito.base.model.CartLine;
import com.belrito.base.model.Checkout;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.AppUtils;

// The basket: the cart's lines and totals, its note and discount code, and the way to checkout. Its
// buttons act through BasketClickListener; the totals come from a checkout update when it opens.
public class CommonBasketActivity extends BelritoBaseActivity {
    EditText noteInput;
    View noteLayout;
    EditText discountInput;
    View discountLayout;
    View progressLayout;
    TextView linesView;
    TextView totalsView;
    TextView discountView;
    TextView noteView;
    TextView messageView;
    CheckoutPaymentOptionBottomSheetFragment paymentOptionSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_basket);
        noteInput = findViewById(R.id.basket_note_input);
        noteLayout = findViewById(R.id.basket_note_layout);
        discountInput = findViewById(R.id.basket_discount_input);
        discountLayout = findViewById(R.id.basket_discount_layout);
        progressLayout = findViewById(R.id.basket_progress);
        linesView = findViewById(R.id.basket_lines);
        totalsView = findViewById(R.id.basket_totals);
        discountView = findViewById(R.id.basket_discount);
        noteView = findViewById(R.id.basket_note);
        messageView = findViewById(R.id.basket_message);
        // The buttons in the order of BasketClickListener's action codes.
        int[] buttons = {R.id.basket_save_note, R.id.basket_add_discount, R.id.basket_apply_discount,
                R.id.basket_close_discount, R.id.basket_order_note, R.id.basket_back, R.id.basket_checkout,
                R.id.basket_add_note, R.id.basket_close_note};
        // The index i becomes the action code, so reordering the array or inserting an id into it
        // changes what each button does.
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new BasketClickListener(this, i));
        }
        // Only a cart with lines asks for the opening update; the progress view shown here is
        // hidden again by BasketCallback.
        if (!BelritoApplication.cartManager.getCart().getLines().isEmpty()) {
            progressLayout.setVisibility(View.VISIBLE);
            ProductService.updateCheckout(getCheckout(), new BasketCallback(this, 4));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on resume lets changes made on other screens, such as a note saved in
        // CommonOrderNoteActivity, show on return.
        refreshBasket();
    }

    /**
     * Shows what the cart holds: lines, totals of the last checkout update, discount code and note;
     * an earlier message goes.
     */
    public void refreshBasket() {
        Cart cart = BelritoApplication.cartManager.getCart();
        Checkout checkout = getCheckout();
        // The currency comes from the last checkout; while it is null, for example before any
        // update, line prices and totals are left out.
        String currency = checkout.getCurrencyCode();
        StringBuilder lines = new StringBuilder();
        for (CartLine line : cart.getLines()) {
            lines.append(line.getQuantity()).append(" × ").append(line.getTitle() != null ? line.getTitle() : line.getVariantId());
            if (currency != null) {
                // Each line shows its price times its quantity, e.g. 2 at 9.50 gives 19.00.
                lines.append("   ").append(AppUtils.formatPrice(line.getPrice() * line.getQuantity(), currency));
            }
            lines.append('\n');
        }
        // trim drops the newline left after the last line.
        linesView.setText(cart.getLines().isEmpty() ? getString(R.string.basket_empty) : lines.toString().trim());
        totalsView.setText(currency == null ? "" : getString(R.string.basket_totals,
                AppUtils.formatPrice(checkout.getSubtotal(), currency), AppUtils.formatPrice(checkout.getDiscount(), currency),
                AppUtils.formatPrice(checkout.getTotal(), currency)));
        // The code reads as applied or pending according to the cart's flag; with no code the text
        // is empty.
        discountView.setText(cart.getDiscountCode() == null ? "" : getString(cart.isDiscountApplied()
                ? R.string.basket_discount_applied : R.string.basket_discount_pending, cart.getDiscountCode()));
        boolean noNote = cart.getNote() == null || cart.getNote().isEmpty();
        noteView.setText(noNote ? "" : getString(R.string.basket_note, cart.getNote()));
        // Clears any earlier message, so a caller that reports a result must set its message after
        // calling this, as BasketCallback does.
        messageView.setText("");
    }

    public Checkout getCheckout() {
        return BelritoApplication.cartManager.getCheckout();
    }

    /** Brings the checkout up to date, then opens its web checkout page (see BasketCallback). */
    public void startCheckout() {
        progressLayout.setVisibility(View.VISIBLE);
        // Shows progress while the update runs; BasketCallback kind 6 hides it and opens the
        // checkout page.
        ProductService.updateCheckout(getCheckout(), new BasketCallback(this, 6));
    }
}
