package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// A basket the app keeps; its type tells an abandoned one ("ABANDONED") from others. It holds the
// lines, the order note and the discount code the user gave (applied once the checkout took it).
public class Cart implements RealmModel {
    @PrimaryKey
    private String id;
    private String type;
    private String note;
    private String discountCode;
    private boolean discountApplied;
    private RealmList<CartLine> lines = new RealmList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public boolean isDiscountApplied() {
        return discountApplied;
    }

    public void setDiscountApplied(boolean discountApplied) {
        this.discountApplied = discountApplied;
    }

    public RealmList<CartLine> getLines() {
        return lines;
    }
}
