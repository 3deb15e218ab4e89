package com.belrito;

import android.app.Application;

// The app's Application: the one instance that the app's code reaches as BelritoApplication.instance.
public class BelritoApplication extends Application {
    public static BelritoApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sdk.SdkConfig.sdkInitialize(this);
    }

    /** The chat list the chat screens show and change. */
    private final java.util.List<Object> chatList = new java.util.ArrayList<>();

    public java.util.List<Object> getChatList() {
        return chatList;
    }
}
