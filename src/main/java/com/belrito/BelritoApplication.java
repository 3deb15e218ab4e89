package com.belrito;

import android.app.Application;

// The app's Application: the one instance that the app's code reaches as BelritoApplication.instance.
public class BelritoApplication extends Application {
    public static BelritoApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
