/*
 * A Realm model for a checkout, with a primary-key id. Nothing in the class derives one value from
 * another: subtotal, discount and total are each stored as given. The lines, discount code and
 * note are written on one side, and the answered values are written on the other.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// A checkout of the basket: its lines, discount code and note as sent, and the totals and web checkout
// page (webUrl) that the last update answered.
public class Checkout implements RealmModel {
    @PrimaryKey
    private String id;
    /**
     * The line list starts empty rather than null, but setLines can swap it for any list, null
     * included.
     */
    private RealmList<CartLine> lines = new RealmList<>();
    private String discountCode;
    private String note;
    private String currencyCode;
    /**
     * The three amounts are doubles that stay 0 until a setter writes them; total is not checked
     * against subtotal minus discount.
     */
    private double subtotal;
    private double discount;
    private double total;
    /**
     * The web page address is null until an update sets it.
     */
    private String webUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<CartLine> getLines() {
        return lines;
    }

    public void setLines(RealmList<CartLine> lines) {
        this.lines = lines;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
