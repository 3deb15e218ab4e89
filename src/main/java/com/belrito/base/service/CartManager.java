package com.belrito.base.service;

import com.belrito.base.model.Cart;
import com.belrito.base.model.CartLine;
import com.belrito.base.model.Checkout;

import io.realm.Realm;
import io.realm.RealmModel;
import utils.CatalogUtils;

// The basket (BelritoApplication.cartManager): keeps the cart, with its lines, note and discount code,
// and the cart's checkout in the store, so that every screen, and one started anew, sees the same.
public final class CartManager {
    private static final String ID = "basket";

    /** The stored cart; an empty one is stored first when there is none. */
    public Cart getCart() {
        Cart cart = Realm.getDefaultInstance().where(Cart.class).equalTo("id", ID).findFirst();
        if (cart == null) {
            cart = new Cart();
            cart.setId(ID);
            save(cart);
        }
        return cart;
    }

    /** Puts quantity of a product variant in the basket, as a new line. */
    public void addLine(String variantId, int quantity) {
        Cart cart = getCart();
        CartLine line = new CartLine();
        line.setVariantId(variantId);
        line.setQuantity(quantity);
        cart.getLines().add(line);
        save(cart);
    }

    public void setNote(String note) {
        Cart cart = getCart();
        cart.setNote(note);
        save(cart);
    }

    /** The code the user gave (null: none); applied tells whether a checkout update took it. */
    public void setDiscountCode(String code, boolean applied) {
        Cart cart = getCart();
        cart.setDiscountCode(code);
        cart.setDiscountApplied(applied);
        save(cart);
    }

    /** The cart's stored checkout, with the cart's lines, discount code and note as they are now. */
    public Checkout getCheckout() {
        Cart cart = getCart();
        Checkout checkout = Realm.getDefaultInstance().where(Checkout.class).equalTo("id", ID).findFirst();
        if (checkout == null) {
            checkout = new Checkout();
            checkout.setId(ID);
        }
        checkout.setLines(cart.getLines());
        checkout.setDiscountCode(cart.getDiscountCode());
        checkout.setNote(cart.getNote());
        save(checkout);
        return checkout;
    }

    /** Stores a checkout as an update answered it; the cart's lines take its titles and prices. */
    public void saveCheckout(Checkout answer) {
        Cart cart = getCart();
        for (int i = 0; i < cart.getLines().size() && i < answer.getLines().size(); i++) {
            cart.getLines().get(i).setTitle(answer.getLines().get(i).getTitle());
            cart.getLines().get(i).setPrice(answer.getLines().get(i).getPrice());
        }
        answer.setId(ID);
        answer.setLines(cart.getLines());
        save(cart);
        save(answer);
    }

    private static void save(RealmModel record) {
        CatalogUtils.saveInTransaction(record);
    }
}
