package com.belrito.base.model;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

// One of the shop's integrations (search services, translation, analytics), as the app's servers
// configure it: its name, whether it is active, and its settings as a JSON object of texts.
public class Integration implements RealmModel {
    @PrimaryKey
    private String name;
    private boolean active;
    private String settings;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getSettings() {
        return settings;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }

    // Whether a stored integration of that name is active.
    public static boolean isActive(String name) {
        Integration integration = find(name);
        return integration != null && integration.active;
    }

    public static boolean isSearchspringActive() {
        return isActive("searchspring");
    }

    // The integration's setting under key, or "" when the integration or the setting is missing.
    public static String getSettingValue(String integrationName, String key) {
        Integration integration = find(integrationName);
        if (integration == null || integration.settings == null) {
            return "";
        }
        try {
            return new JSONObject(integration.settings).optString(key, "");
        } catch (JSONException e) {
            return "";
        }
    }

    public static boolean isStockFilterHidden() {
        return "true".equals(getSettingValue("searchanise", "hide_stock_filter"));
    }

    private static Integration find(String name) {
        return Realm.getDefaultInstance().where(Integration.class).equalTo("name", name).findFirst();
    }
}
