package com.belrito.base.model;

/** The app's integration settings as the translation jobs read them; the stored Integration rows decide. */
public class Integrations {
    public static boolean isActive(String name) {
        return Integration.isActive(name);
    }
}
