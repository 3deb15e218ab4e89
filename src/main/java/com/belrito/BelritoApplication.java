package com.belrito;

import android.app.Application;

import com.belrito.base.model.AppSettings;
import com.belrito.base.model.CountdownSetting;
import com.belrito.base.model.Currency;

import io.realm.Realm;
import io.swagger.client.ApiClient;
import io.swagger.client.model.CategoryDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// The app's Application: the one instance that the app's code reaches as BelritoApplication.instance.
public class BelritoApplication extends Application {
    public static BelritoApplication instance;

    /** The categories the app's API last sent, with their translations; null until loaded. */
    public List<CategoryDto> categoryDtos;

    /** The client for the app's API. */
    public ApiClient apiClient = new ApiClient();

    /** The countdowns shown over categories' products. */
    public final List<CountdownSetting> countdownSettings = new ArrayList<>();

    private final ArrayList<Object> recentlyViewedProducts = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    // The currency prices are shown in: the one the user chose in the app settings, else the one of
    // the device's country (US dollars when the locale names no country).
    public Currency getCurrency() {
        AppSettings settings = Realm.Q().where(AppSettings.class).d();
        if (settings != null && settings.getCurrency() != null) {
            return new Currency(settings.getCurrency());
        }
        try {
            return new Currency(java.util.Currency.getInstance(Locale.getDefault()).getCurrencyCode());
        } catch (IllegalArgumentException e) {
            return new Currency("USD");
        }
    }

    /** The products the user has looked at, in the order seen. */
    public ArrayList<Object> getRecentlyViewedProducts() {
        return recentlyViewedProducts;
    }
}
