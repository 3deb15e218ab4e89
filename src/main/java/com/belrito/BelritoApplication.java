package com.belrito;

import android.app.Application;

import io.swagger.client.ApiClient;

// The app's Application: the one instance that the app's code reaches as BelritoApplication.instance.
public class BelritoApplication extends Application {
    public static BelritoApplication instance;

    /** The client for the app's API. */
    public ApiClient apiClient = new ApiClient();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
