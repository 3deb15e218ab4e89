package com.belrito;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.belrito.base.model.AppSettings;
import com.belrito.base.model.CountdownSetting;
import com.belrito.base.model.CountdownTimer;
import com.belrito.base.model.Currency;
import com.belrito.base.model.UserRecord;
import com.belrito.base.service.CartManager;
import com.belrito.base.service.PreferenceStorage;
import com.belrito.base.service.ProductService;

import io.realm.Realm;
import io.swagger.client.ApiClient;
import io.swagger.client.model.CategoryDto;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// The app's Application: the one instance that the app's code reaches as BelritoApplication.instance.
public class BelritoApplication extends Application {
    public static BelritoApplication instance;

    /** The basket: its cart and checkout, kept in the store. */
    public static final CartManager cartManager = new CartManager();

    /** The categories the app's API last sent, with their translations; null until loaded. */
    public List<CategoryDto> categoryDtos;

    /** The client for the app's API. */
    public ApiClient apiClient = new ApiClient();

    /** The app's preferences (the default preferences file). */
    public SharedPreferences preferences;

    /** Favourite products' order by product id, kept across a database reset; null until one. */
    public Map<String, Integer> favoriteSequences;

    /** The first discount code the showcases name for each target (a product or category id). */
    public HashMap<String, String> discountCodes;
    /** The countdowns the showcases set for categories. */
    public ArrayList<CountdownTimer> countdownTimers;

    public Boolean isLoggedIn = Boolean.FALSE;
    public boolean isGuest = true;
    public UserRecord customer;
    public String customerAccessToken;

    /** The currency the user chose in this run; null for the one of the settings or the device. */
    private Currency currency;

    private final ArrayList<Object> recentlyViewedProducts = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        sdk.SdkConfig.sdkInitialize(this);
        // The shop's settings (payment methods) and showcases (discount codes, category countdowns).
        ProductService.loadStoreSettings((result, success) -> Log.i("BelritoApplication", "store settings stored"));
        ProductService.loadShowcases(new PreferenceStorage(preferences));
    }

    /**
     * The countdowns shown over categories' products: those the showcases set for categories
     * (countdownTimers). Each hides once run out, as the showcases' default end date lies in the past.
     */
    public List<CountdownSetting> getCountdownSettings() {
        List<CountdownSetting> settings = new ArrayList<>();
        if (countdownTimers != null) {
            for (CountdownTimer timer : countdownTimers) {
                CountdownSetting setting = new CountdownSetting();
                setting.categoryId = timer.targetId;
                setting.endDate = DateTime.parse(timer.endDate).toDate();
                setting.hideWhenFinished = Boolean.TRUE;
                setting.textColor = timer.color;
                settings.add(setting);
            }
        }
        return settings;
    }

    /** The chat list the chat screens show and change. */
    private final List<Object> chatList = new java.util.ArrayList<>();

    public List<Object> getChatList() {
        return chatList;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    // No messaging service can be reached here: the push topic is dropped with a log line.
    public void unsubscribeFromTopic(String topic) {
        Log.i("BelritoApplication", "push topic " + topic + " dropped: no push service is reachable");
    }

    // The currency prices are shown in: the one set in this run, else the one the user chose in the app settings, else the one of
    // the device's country (US dollars when the locale names no country).
    public Currency getCurrency() {
        if (currency != null) {
            return currency;
        }
        AppSettings settings = Realm.getDefaultInstance().where(AppSettings.class).findFirst();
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
