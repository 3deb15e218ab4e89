package com.belrito.base.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belrito.BelritoApplication;
import com.belrito.base.model.Category;
import com.belrito.base.model.Integration;
import com.belrito.base.model.MenuModel;
import com.belrito.base.model.Product;
import com.belrito.base.model.translate.TranslateItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.realm.RealmList;
import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;

/**
 * The app's client for its translation services. A model's texts are its title (key "keyName") and
 * description (key "keyDesc"), each sent as a TranslateItem with the model's position. Langshop
 * answers with the translations the shop keeps, Weglot translates into the given language. Both are
 * asked through the app's API client (BelritoApplication.instance.apiClient); the handler gets the
 * translated texts in the order sent and true on the main thread, or an empty array and false when
 * the service can't be reached or answers with an error.
 */
public class TranslationHelper {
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
        Handler main = new Handler(Looper.getMainLooper());
        ApiCallback<JSONObject> answer = new ApiCallback<JSONObject>() {
            @Override
            public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.w("TranslationHelper", "translation failed", e);
                main.post(() -> handler.onResult(new Object[0], false));
            }

            @Override
            public void onSuccess(JSONObject result, int statusCode, Map<String, List<String>> responseHeaders) {
                try {
                    JSONArray translated = result.getJSONArray("texts");
                    Object[] texts = new Object[translated.length()];
                    for (int i = 0; i < texts.length; i++) {
                        texts[i] = translated.getString(i);
                    }
                    main.post(() -> handler.onResult(texts, true));
                } catch (JSONException e) {
                    onFailure(new ApiException(e.getMessage(), e), statusCode, responseHeaders);
                }
            }
        };
        try {
            JSONArray sent = new JSONArray();
            for (Object o : items) {
                TranslateItem item = (TranslateItem) o;
                sent.put(new JSONObject().put("index", item.getIndex()).put("key", item.getKey())
                        .put("type", item.getType()).put("text", item.getText()));
            }
            BelritoApplication.instance.apiClient.postAsync(path,
                    new JSONObject().put("language", language).put("items", sent), answer);
        } catch (JSONException | ApiException e) {
            answer.onFailure(new ApiException(e.getMessage(), e), 0, null);
        }
    }
}
