package com.belrito.base.model;

/** Whether the shop's integrations are active, as the list screens ask it. */
public final class IntegrationConfig {
    private IntegrationConfig() {
    }

    public static boolean isIntegrationActive(String name) {
        return Integration.isActive(name);
    }

    public static boolean isKlaviyoActive() {
        return Integration.isActive("klaviyo");
    }
}
