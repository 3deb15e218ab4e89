/*
 * Drives CommonBasketActivity through its note, discount, order note and checkout controls with
 * two units of one variant in the cart. It checks texts, visibility, the soft keyboard and the
 * Cart held by cartManager. setUp empties every Realm table and adds the cart line. It then waits
 * until the first A0 setting and the showcases have arrived, builds the activity and waits in
 * loaded() for its progress layout to go. Actions that reach the backend show the progress layout
 * again, so tests call loaded() before reading their outcome.
 */
package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.model.Cart;

import io.realm.Realm;
import io.realm.internal.Table;
import io.swagger.client.ApiClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import utils.CatalogUtils;

/** The basket as the start command opens it, with two running shoes in the cart; its buttons clicked. */
@RunWith(RobolectricTestRunner.class)
public class CommonBasketActivityTest {
    /**
     * Kept so tests can recreate, pause and resume the same activity.
     */
    private ActivityController<CommonBasketActivity> controller;
    /**
     * Reassigned after controller.recreate(), which yields a new activity instance.
     */
    private CommonBasketActivity basket;

    /** Before the app starts, so that its start loads the store's settings from the backend stand-in. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void forgetBackend() {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Before
    public void setUp() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Clearing every table in one transaction gives each test an empty store, so a note, code
        // or setting left by an earlier test does not carry over.
        for (Table table : realm.sharedRealm.tables()) {
            table.clear();
        }
        realm.commitTransaction();
        // Two units of this variant at 89.90 make the 179.80 subtotal that the tests expect.
        BelritoApplication.cartManager.addLine("gid://shop/ProductVariant/111", 2);
        // What the app's start loads (the settings, and the showcases) has arrived.
        long end = System.currentTimeMillis() + 5000;
        // The basket is built only once both loads have arrived, so it never renders without the
        // setting or the showcases; five seconds at most.
        while (CatalogUtils.getFirstA0Setting(realm) == null || BelritoApplication.instance.countdownTimers == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        controller = Robolectric.buildActivity(CommonBasketActivity.class).setup();
        basket = controller.get();
        loaded();
    }

    private void loaded() {
        long end = System.currentTimeMillis() + 5000;
        // Waits while the progress layout is visible, idling the main looper so results posted
        // from background work are delivered.
        while (basket.progressLayout.getVisibility() == View.VISIBLE) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    private void click(int id) {
        basket.findViewById(id).performClick();
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    private boolean keyboardShown() {
        // Reads the Robolectric shadow of the input method manager, which records show and hide
        // requests.
        return shadowOf((InputMethodManager) basket.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    private Cart cart() {
        return BelritoApplication.cartManager.getCart();
    }

    @Test
    public void showsTheCartWithTheCataloguesPricesAgainAfterARestart() {
        // Recreating discards the activity, so the lines and totals must be rebuilt from the cart
        // and the catalogue prices.
        controller.recreate();
        basket = controller.get();
        loaded();
        assertEquals("2 × Running Shoe   €179.80", text(basket.linesView));
        assertEquals("Subtotal €179.80\nDiscount −€0.00\nTotal €179.80", text(basket.totalsView));
    }

    @Test
    public void noteOpensSavesAndCloses() {
        click(R.id.basket_add_note);
        assertEquals(View.VISIBLE, basket.noteLayout.getVisibility());
        // Opening the form must both focus the input and raise the keyboard; saving must hide the
        // keyboard again.
        assertTrue(basket.noteInput.hasFocus() && keyboardShown());
        basket.noteInput.setText("Leave it at the door");
        click(R.id.basket_save_note);
        assertEquals(View.GONE, basket.noteLayout.getVisibility());
        assertFalse(keyboardShown());
        assertEquals("Note: Leave it at the door", text(basket.noteView));
        assertEquals("Leave it at the door", cart().getNote());

        click(R.id.basket_add_note);
        // Reopening the form starts from an empty input even though a note is saved, and closing
        // without saving leaves that note alone.
        assertEquals("", text(basket.noteInput));
        click(R.id.basket_close_note);
        assertEquals(View.GONE, basket.noteLayout.getVisibility());
        assertEquals("Leave it at the door", cart().getNote());
    }

    @Test
    public void anEmptyNoteIsRefused() {
        click(R.id.basket_add_note);
        click(R.id.basket_save_note);
        // Idled so any work the click queued on the main looper has run before the form and
        // message are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, basket.noteLayout.getVisibility());
        assertEquals("Please enter a note", text(basket.messageView));
        assertNull(cart().getNote());
    }

    @Test
    public void discountCodeOpensAppliesAndCloses() {
        click(R.id.basket_add_discount);
        assertEquals(View.VISIBLE, basket.discountLayout.getVisibility());
        assertTrue(basket.discountInput.hasFocus() && keyboardShown());
        basket.discountInput.setText("save10");
        click(R.id.basket_apply_discount);
        // Applying a code shows the progress layout and hides the form at once, before the answer
        // arrives.
        assertEquals(View.VISIBLE, basket.progressLayout.getVisibility());
        assertEquals(View.GONE, basket.discountLayout.getVisibility());
        loaded();
        // The code typed as save10 is shown as SAVE10: 10% off 179.80 is 17.98, leaving 161.82.
        assertEquals("Subtotal €179.80\nDiscount −€17.98\nTotal €161.82", text(basket.totalsView));
        assertEquals("Discount code: SAVE10", text(basket.discountView));
        assertEquals("Discount code SAVE10 applied", text(basket.messageView));
        assertTrue(cart().isDiscountApplied());

        click(R.id.basket_add_discount);
        assertEquals("", text(basket.discountInput));
        click(R.id.basket_close_discount);
        assertEquals(View.GONE, basket.discountLayout.getVisibility());
    }

    @Test
    public void anEmptyCodeIsRefused() {
        click(R.id.basket_add_discount);
        click(R.id.basket_apply_discount);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty code starts no update; the progress layout stays hidden and the form stays open
        // with the message.
        assertEquals(View.GONE, basket.progressLayout.getVisibility());
        assertEquals(View.VISIBLE, basket.discountLayout.getVisibility());
        assertEquals("Please enter a discount code", text(basket.messageView));
    }

    @Test
    public void anUnknownCodeIsReportedAndDropped() {
        click(R.id.basket_add_discount);
        basket.discountInput.setText("BOGUS");
        click(R.id.basket_apply_discount);
        loaded();
        assertEquals("Unknown discount code: BOGUS", text(basket.messageView));
        // A refused code is not kept: the code line is empty, the cart has no code and the totals
        // are unchanged.
        assertEquals("", text(basket.discountView));
        assertNull(cart().getDiscountCode());
        assertEquals("Subtotal €179.80\nDiscount −€0.00\nTotal €179.80", text(basket.totalsView));
    }

    @Test
    public void orderNoteScreenShowsAndSavesTheNote() {
        // A note set through cartManager is what the order note screen must start with.
        BelritoApplication.cartManager.setNote("Gift");
        click(R.id.basket_order_note);
        Intent intent = shadowOf(basket).getNextStartedActivity();
        // The extra key is spelled as here; the screen opened with this intent must use
        // R.anim.slide_in_top as its enter animation.
        assertEquals("slide_in_top", intent.getStringExtra("transation"));
        CommonOrderNoteActivity screen = Robolectric.buildActivity(CommonOrderNoteActivity.class, intent).setup().get();
        assertEquals(R.anim.slide_in_top, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
        android.widget.EditText input = screen.findViewById(R.id.order_note_input);
        assertEquals("Gift", input.getText().toString());
        input.setText("Gift, please wrap");
        screen.findViewById(R.id.order_note_save).performClick();
        assertTrue(screen.isFinishing());
        // Pausing and resuming the basket is how it picks up the note saved by the other screen on
        // return.
        controller.pause().resume();
        assertEquals("Note: Gift, please wrap", text(basket.noteView));
    }

    @Test
    public void backLeaves() {
        click(R.id.basket_back);
        assertTrue(basket.isFinishing());
    }

    @Test
    public void checkoutOpensTheWebCheckoutWithoutPaymentMethods() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // With the first A0 setting's payment methods cleared, checkout skips the method sheet and
        // opens the web checkout directly.
        CatalogUtils.getFirstA0Setting(realm).getPaymentMethods().clear();
        realm.commitTransaction();
        click(R.id.basket_checkout);
        loaded();
        Intent page = shadowOf(basket).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page named by the intent's data is read over HTTP to check the order lines and total
        // that it lists.
        try (InputStream in = new URL(page.getDataString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("2 x Running Shoe 89.90 EUR</p><p>Total: 179.80 EUR"));
        }
    }

    @Test
    public void checkoutOffersThePaymentMethodsFirst() {
        click(R.id.basket_checkout);
        shadowOf(Looper.getMainLooper()).idle();
        // The method sheet is found by its tag "sad". Its view is a LinearLayout: child 2 is a
        // method button whose label is checked, and clicking child 1 must lead on to the web
        // checkout.
        DialogFragment sheet = (DialogFragment) basket.getSupportFragmentManager().findFragmentByTag("sad");
        assertTrue(sheet.getDialog().isShowing());
        LinearLayout methods = (LinearLayout) sheet.getView();
        assertEquals("PayPal", ((Button) methods.getChildAt(2)).getText().toString());
        methods.getChildAt(1).performClick();
        loaded();
        assertEquals(Intent.ACTION_VIEW, shadowOf(basket).getNextStartedActivity().getAction());
    }

    @Test
    public void checkoutIsIgnoredWhileAnUpdateRuns() {
        click(R.id.basket_add_discount);
        basket.discountInput.setText("FIVEOFF");
        click(R.id.basket_apply_discount);
        // Checkout is clicked while the discount update is still running, before loaded(); it must
        // neither open the sheet nor start an activity.
        click(R.id.basket_checkout);
        loaded();
        assertNull(basket.getSupportFragmentManager().findFragmentByTag("sad"));
        assertNull(shadowOf(basket).getNextStartedActivity());
        // FIVEOFF takes 5.00 off 179.80, giving the 174.80 on the third totals line.
        assertEquals("Total €174.80", text(basket.totalsView).split("\n")[2]);
    }
}
