/*
 * Wraps one SharedPreferences instance and turns API models into JSON text for it. The Gson it
 * shares writes Joda DateTime values through toString and reads them back with DateTime.parse.
 * ProductService also uses that Gson for the showcases it loads.
 */
package com.belrito.base.service;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;

import java.io.IOException;

import io.swagger.client.model.InitialDataConfigDto;

/** The app's settings kept in preferences, the API's answers among them as JSON. */
public class PreferenceStorage {
    public final SharedPreferences preferences;

    public PreferenceStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The app's JSON: the API's models, with their dates as ISO-8601 text. */
    public static Gson getGson() {
        // A new Gson is built on every call; nullSafe makes a null DateTime write and read as JSON
        // null, so write and read never get null.
        return new GsonBuilder().registerTypeAdapter(DateTime.class, new TypeAdapter<DateTime>() {
            @Override
            public void write(JsonWriter out, DateTime value) throws IOException {
                out.value(value.toString());
            }

            @Override
            public DateTime read(JsonReader in) throws IOException {
                return DateTime.parse(in.nextString());
            }
        }.nullSafe()).create();
    }

    public void saveInitialDataConfig(InitialDataConfigDto config) {
        // apply saves in the background and replaces any earlier value kept under the same key.
        preferences.edit().putString("initialDataConfig", getGson().toJson(config)).apply();
    }
}
