/*
 * Realm model of one product variant keyed by its string id, with price, compare-at price and
 * currency code, each passed through unchanged by its accessors.
 */
package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// One variant of a product, with its own price.
public class Variant implements RealmModel {
    @PrimaryKey
    private String shopifyVariantUniqueId;
    private double price;
    /**
     * Stays 0 when unset; ProductService.parseProducts also stores 0 when a variant's JSON has no
     * compareAtPrice.
     */
    private double compareAtPrice;
    /**
     * Filled by parseProducts from the product's currency, so it can be null.
     */
    private String currencyCode;

    public String getShopifyVariantUniqueId() {
        return shopifyVariantUniqueId;
    }

    public void setShopifyVariantUniqueId(String shopifyVariantUniqueId) {
        this.shopifyVariantUniqueId = shopifyVariantUniqueId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getCompareAtPrice() {
        return compareAtPrice;
    }

    public void setCompareAtPrice(double compareAtPrice) {
        this.compareAtPrice = compareAtPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
