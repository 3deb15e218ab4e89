package com.belrito.base.model;

import io.realm.RealmModel;

// One line of the basket: a product variant and how many; its title and unit price as the last
// checkout update gave them (null and 0 before one).
public class CartLine implements RealmModel {
    private String variantId;
    private int quantity;
    private String title;
    private double price;

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
