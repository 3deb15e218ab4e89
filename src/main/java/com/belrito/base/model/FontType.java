package com.belrito.base.model;

/** The weights the app's texts are set in. */
public enum FontType {
    DEFAULT, MEDIUM
}
