package com.belrito;

import android.app.Application;

import io.swagger.client.model.CategoryDto;

import java.util.List;

// The app's Application: the one instance that the app's code reaches as BelritoApplication.instance.
public class BelritoApplication extends Application {
    public static BelritoApplication instance;

    /** The categories the app's API last sent, with their translations; null until loaded. */
    public List<CategoryDto> categoryDtos;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
