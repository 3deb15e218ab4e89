package com.belrito.base.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belrito.base.model.Category;
import com.belrito.base.model.Integration;
import com.belrito.base.model.MenuModel;
import com.belrito.base.model.Product;
import com.belrito.base.model.translate.TranslateItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.realm.RealmList;

/**
 * The app's client for its translation services. A model's texts are its title (key "keyName") and
 * description (key "keyDesc"), each sent as a TranslateItem with the model's position. Langshop
 * answers with the translations the shop keeps, Weglot translates into the given language. Both are
 * asked over HTTP at the base URL that the setting {@link #BACKEND_URL} names; the handler gets the
 * translated texts in the order sent and true on the main thread, or an empty array and false when
 * the service can't be reached or answers with an error.
 */
public class TranslationHelper {
    /** System property with the base URL of the app's servers, such as "http://127.0.0.1:8080". */
    public static final String BACKEND_URL = "backend.url";

    private static final String[][] FIELDS = {{"keyName", "Title"}, {"keyDesc", "Description"}};

    /** Whether a translation integration (Langshop or Weglot) is active. */
    public static boolean isTranslationEnabled() {
        return Integration.isActive("langshop") || Integration.isActive("weglot");
    }

    public static ArrayList<TranslateItem> collectListItems(List<?> models) {
        ArrayList<TranslateItem> items = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            collect(models.get(i), i, items);
        }
        return items;
    }

    public static ArrayList<TranslateItem> collectRealmItems(RealmList<?> models) {
        return collectListItems(models);
    }

    public static ArrayList<TranslateItem> collectCategoryItems(ArrayList<Category> categories) {
        return collectListItems(categories);
    }

    public static ArrayList<TranslateItem> collectMenuItems(MenuModel model) {
        return collectListItems(Collections.singletonList(model));
    }

    /** A product's texts; the product is a ProductModel or a stored Product. */
    public static ArrayList<TranslateItem> collectProductItems(Object product, int index) {
        ArrayList<TranslateItem> items = new ArrayList<>();
        collect(product, index, items);
        return items;
    }

    public static ArrayList<TranslateItem> collectTexts(Product product, int index) {
        return collectProductItems(product, index);
    }

    /** The language the app shows, such as "de". */
    public static String currentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getTargetLanguage() {
        return currentLanguage();
    }

    public static void requestLangshop(ArrayList<?> items, TranslationListener handler) {
        request("/translate/langshop", currentLanguage(), items, handler);
    }

    public static void requestWeglot(TranslationListener handler, String language, ArrayList<?> items) {
        request("/translate/weglot", language, items, handler);
    }

    public static void translate(TranslationListener handler, String language, ArrayList<?> items) {
        requestWeglot(handler, language, items);
    }

    /** Puts each translated text into the field its item names, on the model at the item's index. */
    public static void applyTranslations(List<?> items, List<?> models, Object[] texts) {
        for (int i = 0; i < items.size() && i < texts.length; i++) {
            TranslateItem item = (TranslateItem) items.get(i);
            Object model = models.get(item.getIndex());
            for (String[] field : FIELDS) {
                if (field[0].equals(item.getKey())) {
                    try {
                        model.getClass().getMethod("set" + field[1], String.class).invoke(model, texts[i]);
                    } catch (ReflectiveOperationException e) {
                        Log.w("TranslationHelper", "no " + field[1] + " on " + model.getClass().getName());
                    }
                }
            }
        }
    }

    private static void collect(Object model, int index, List<TranslateItem> out) {
        String type = model.getClass().getSimpleName().replace("Model", "").toLowerCase(Locale.ROOT);
        for (String[] field : FIELDS) {
            Object text;
            try {
                text = model.getClass().getMethod("get" + field[1]).invoke(model);
            } catch (ReflectiveOperationException e) {
                continue;
            }
            if (text instanceof String && !((String) text).isEmpty()) {
                TranslateItem item = new TranslateItem();
                item.setIndex(index);
                item.setKey(field[0]);
                item.setType(type);
                item.setText((String) text);
                out.add(item);
            }
        }
    }

    private static void request(String path, String language, List<?> items, TranslationListener handler) {
        String base = System.getProperty(BACKEND_URL);
        new Thread(() -> {
            Object[] texts;
            try {
                if (base == null) {
                    throw new IOException("no " + BACKEND_URL + " set");
                }
                JSONArray sent = new JSONArray();
                for (Object o : items) {
                    TranslateItem item = (TranslateItem) o;
                    sent.put(new JSONObject().put("index", item.getIndex()).put("key", item.getKey())
                            .put("type", item.getType()).put("text", item.getText()));
                }
                byte[] body = new JSONObject().put("language", language).put("items", sent).toString()
                        .getBytes(StandardCharsets.UTF_8);
                HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException(path + " answered " + connection.getResponseCode());
                }
                String answer;
                try (InputStream in = connection.getInputStream()) {
                    answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JSONArray translated = new JSONObject(answer).getJSONArray("texts");
                texts = new Object[translated.length()];
                for (int i = 0; i < texts.length; i++) {
                    texts[i] = translated.getString(i);
                }
            } catch (IOException | JSONException e) {
                Log.w("TranslationHelper", "translation failed", e);
                texts = null;
            }
            Object[] result = texts;
            new Handler(Looper.getMainLooper()).post(() ->
                    handler.onResult(result != null ? result : new Object[0], result != null));
        }).start();
    }
}
