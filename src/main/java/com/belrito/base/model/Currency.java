package com.belrito.base.model;

// The currency prices are shown in, by its ISO code.
public class Currency {
    public final String code;

    public Currency(String code) {
        this.code = code;
    }
}
