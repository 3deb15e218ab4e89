/*
 * Static calls that build a JSON request, post it asynchronously through the application's shared
 * API client, and turn the JSON answer into model objects for a callback. The three product-list
 * methods all go through load and differ only in which of categoryId, filter and query they fill.
 * fetchProduct, loadReviews and updateCheckout build their own requests. These six report a failed
 * build, a failed call or a malformed answer through the same callback as success.
 * loadStoreSettings and loadShowcases only log failures, handing successes to DispatchAction on
 * the main looper.
 */
package com.belrito.base.service;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.window.embedding.DispatchAction;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.ActivityHolder;
import com.belrito.base.activity.CallbackAdapter;
import com.belrito.base.model.AppSettings;
import com.belrito.base.model.CartLine;
import com.belrito.base.model.Checkout;
import com.belrito.base.model.Product;
import com.belrito.base.model.ProductImage;
import com.belrito.base.model.SortOption;
import com.belrito.base.model.StoreSettings;
import com.belrito.base.model.Variant;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.ProductReview;
import io.swagger.client.model.ProductReviewResponseWrapper;
import io.swagger.client.model.ShowcaseDTO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import utils.CatalogUtils;

/**
 * Loads products from the app's API (POST /products): one page from the cursor on (null: the first),
 * of one category or of all products, in the order of the sort option, narrowed by a filter. The
 * callback gets {products, next page's cursor or null} on the activity's main thread, or an empty
 * result and false when the load failed.
 */
public final class ProductService {
    /**
     * Holds only static methods, so no instance is made.
     */
    private ProductService() {
    }

    public static void loadCategoryProducts(Activity activity, String cursor, String categoryId, ServiceCallback callback,
                                            SortOption sort, Integer pageSize, String filterQuery) {
        // filterQuery goes in as the filter and no query is sent, so a category page is not a
        // title search.
        load(activity, cursor, categoryId, sort, pageSize, filterQuery, null, callback);
    }

    public static void loadAllProducts(Activity activity, String cursor, SortOption sort, ServiceCallback callback,
                                       Integer pageSize) {
        // Category, filter and query are all null, so none of them reaches the request.
        load(activity, cursor, null, sort, pageSize, null, null, callback);
    }

    // A search: the products whose title holds the query, of the category and with the tag when given.
    public static void searchProducts(Activity activity, String query, String categoryId, String tag, String cursor,
                                      SortOption sort, ServiceCallback callback) {
        // The tag is sent as the filter and the page size is left null, so defaultPageSize decides
        // it.
        load(activity, cursor, categoryId, sort, null, tag, query, callback);
    }

    /**
     * Every path ends in onComplete on the activity's UI thread: a build error, a failed call and
     * a malformed answer all give an empty array and false.
     */
    private static void load(Activity activity, String cursor, String categoryId, SortOption sort, Integer pageSize,
                             String filter, String query, ServiceCallback callback) {
        try {
            // JSONObject.put with a null value drops the key, so an absent cursor, category,
            // filter or query is left out of the request rather than sent as JSON null. For
            // example, pageSize 24 is sent as given; null falls back to defaultPageSize.
            JSONObject request = new JSONObject()
                    .put("cursor", cursor)
                    .put("categoryId", categoryId)
                    .put("filter", filter)
                    .put("query", query)
                    .put("pageSize", pageSize != null ? pageSize : defaultPageSize());
            // With no sort option, the request carries no sort key at all.
            if (sort != null) {
                // Sent as a nested object, {"field": sort.field, "descending": true or false}.
                request.put("sort", new JSONObject().put("field", sort.field).put("descending", sort.descending));
            }
            // postAsync can throw ApiException before sending, which the catch below handles; the
            // answer comes back through the ApiCallback.
            BelritoApplication.instance.apiClient.postAsync("/products", request, new ApiCallback<JSONObject>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    activity.runOnUiThread(() -> callback.onComplete(new Object[0], false));
                }

                @Override
                public void onSuccess(JSONObject result, int statusCode, Map<String, List<String>> responseHeaders) {
                    // Assigned only inside the try, so it is effectively final and the UI-thread
                    // lambda can use it.
                    Object[] page;
                    try {
                        // isNull is true for a missing key as well as JSON null, so either one
                        // yields a null cursor, marking the last page.
                        page = new Object[]{parseProducts(result.getJSONArray("products")),
                                result.isNull("nextCursor") ? null : result.getString("nextCursor")};
                    } catch (JSONException e) {
                        // A malformed answer goes down the failure path with the JSONException
                        // wrapped, and the return keeps the success call from also running.
                        onFailure(new ApiException(e.getMessage(), e), statusCode, responseHeaders);
                        return;
                    }
                    activity.runOnUiThread(() -> callback.onComplete(page, true));
                }
            });
        } catch (JSONException | ApiException e) {
            // JSONException comes from building the request, ApiException from postAsync itself;
            // both give the same empty, false result.
            activity.runOnUiThread(() -> callback.onComplete(new Object[0], false));
        }
    }

    /**
     * Fetches one product by its id (POST /products with "productId", count as the page size) and
     * saves it in the store. The callback gets {product}, or an empty result and false when no
     * product came, on the calling (background) thread.
     */
    public static void fetchProduct(ResultForwarder callback, String productId, int count) {
        // All outcomes go through this CallbackAdapter (type 3), never straight to callback.
        ServiceCallback forward = new CallbackAdapter(callback, 3);
        try {
            // count is sent as the page size, so the answer may hold several products.
            JSONObject request = new JSONObject().put("productId", productId).put("pageSize", count);
            BelritoApplication.instance.apiClient.postAsync("/products", request, new ApiCallback<JSONObject>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    forward.onResult(new Object[0], false);
                }

                @Override
                public void onSuccess(JSONObject result, int statusCode, Map<String, List<String>> responseHeaders) {
                    List<Product> products;
                    try {
                        products = parseProducts(result.getJSONArray("products"));
                    } catch (JSONException e) {
                        // A parse error becomes an empty list, so it ends in the same no-product
                        // failure below.
                        products = new ArrayList<>();
                    }
                    // An empty answer and an unparsable one both fail here, with a message naming
                    // the id.
                    if (products.isEmpty()) {
                        onFailure(new ApiException("no product " + productId), statusCode, responseHeaders);
                        return;
                    }
                    // Only the first product is saved and forwarded; any others in the answer are
                    // dropped.
                    CatalogUtils.saveProduct(products.get(0));
                    forward.onResult(new Object[]{products.get(0)}, true);
                }
            });
        } catch (JSONException | ApiException e) {
            forward.onResult(new Object[0], false);
        }
    }

    /**
     * Loads a page (from 0) of a product's reviews (POST /reviews). The callback gets
     * {ProductReviewResponseWrapper} on the activity's main thread, or an empty result and false.
     */
    public static void loadReviews(Activity activity, String productId, int page, int pageSize, ServiceCallback callback) {
        // The activity and callback go in together, through the activity-package ActivityHolder,
        // to CallbackAdapter type 0; every outcome below goes through onMain.
        ServiceCallback onMain = new CallbackAdapter(new ActivityHolder(activity, callback), 0);
        try {
            JSONObject request = new JSONObject().put("productId", productId).put("page", page).put("pageSize", pageSize);
            BelritoApplication.instance.apiClient.postAsync("/reviews", request, new ApiCallback<JSONObject>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    onMain.onResult(new Object[0], false);
                }

                @Override
                public void onSuccess(JSONObject result, int statusCode, Map<String, List<String>> responseHeaders) {
                    List<ProductReview> reviews = new ArrayList<>();
                    try {
                        JSONArray array = result.getJSONArray("reviews");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject review = array.getJSONObject(i);
                            // Each review needs author, rating and text; one missing field fails
                            // the whole page, not just that review.
                            reviews.add(new ProductReview(review.getString("author"), review.getInt("rating"), review.getString("text")));
                        }
                        // Reached only after every review has parsed; a missing totalCount also
                        // turns the page into a failure.
                        onMain.onResult(new Object[]{new ProductReviewResponseWrapper(result.getLong("totalCount"), reviews)}, true);
                    } catch (JSONException e) {
                        // This is the anonymous callback's own onFailure, so a malformed answer
                        // reaches onMain the same way a failed call does.
                        onFailure(new ApiException(e.getMessage(), e), statusCode, responseHeaders);
                    }
                }
            });
        } catch (JSONException | ApiException e) {
            onMain.onResult(new Object[0], false);
        }
    }

    /**
     * Sends the checkout's lines, discount code and note to the app's API (POST /checkout). The
     * callback, on the client's thread, gets {the checkout as answered: lines with titles and prices,
     * totals, web checkout page}, or false with {the message} when the call failed, or with {the
     * message, the checkout without the code} when the code is unknown.
     */
    public static void updateCheckout(Checkout checkout, ServiceCallback callback) {
        // Lines are sent only as variant id and quantity; titles and prices come back in the
        // answer.
        try {
            JSONArray lines = new JSONArray();
            for (CartLine line : checkout.getLines()) {
                lines.put(new JSONObject().put("variantId", line.getVariantId()).put("quantity", line.getQuantity()));
            }
            // A null discount code or note drops that key, as JSONObject.put does with null.
            JSONObject request = new JSONObject().put("id", checkout.getId()).put("lines", lines)
                    .put("discountCode", checkout.getDiscountCode()).put("note", checkout.getNote());
            BelritoApplication.instance.apiClient.postAsync("/checkout", request, new ApiCallback<JSONObject>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    callback.onComplete(new Object[]{e.getMessage()}, false);
                }

                @Override
                public void onSuccess(JSONObject result, int statusCode, Map<String, List<String>> responseHeaders) {
                    // A new Checkout whose id is not set here. Its lines carry only a title and a
                    // price, which CartManager.saveCheckout copies onto the cart's lines by
                    // position.
                    Checkout answer = new Checkout();
                    try {
                        answer.setCurrencyCode(result.getString("currency"));
                        answer.setSubtotal(result.getDouble("subtotal"));
                        answer.setDiscount(result.getDouble("discount"));
                        answer.setTotal(result.getDouble("total"));
                        // isNull covers both a missing key and JSON null, leaving the code null
                        // either way.
                        answer.setDiscountCode(result.isNull("discountCode") ? null : result.getString("discountCode"));
                        answer.setWebUrl(result.getString("webUrl"));
                        JSONArray answered = result.getJSONArray("lines");
                        // Order matters: saveCheckout pairs these lines with the cart's lines by
                        // index and stops at the shorter list.
                        for (int i = 0; i < answered.length(); i++) {
                            CartLine line = new CartLine();
                            line.setTitle(answered.getJSONObject(i).getString("title"));
                            line.setPrice(answered.getJSONObject(i).getDouble("price"));
                            answer.getLines().add(line);
                        }
                    } catch (JSONException e) {
                        // Any missing field fails the whole update, and the callback gets the
                        // parse message.
                        onFailure(new ApiException(e.getMessage(), e), statusCode, responseHeaders);
                        return;
                    }
                    // Checked only after a full parse, so an answer carrying an error still needs
                    // every field above, or it fails as malformed instead.
                    if (result.has("error")) {
                        callback.onComplete(new Object[]{result.optString("error"), answer}, false);
                    } else {
                        callback.onComplete(new Object[]{answer}, true);
                    }
                }
            });
        } catch (JSONException | ApiException e) {
            // The message sits in result[0] here as in onFailure, so callers read it the same way
            // on either failure path.
            callback.onComplete(new Object[]{e.getMessage()}, false);
        }
    }

    /**
     * Loads the store's settings (POST /settings) and hands them to the store on the main thread
     * (DispatchAction kind 20); the callback then gets {settings}. A failed load is logged.
     */
    public static void loadStoreSettings(ServiceCallback callback) {
        // Only ApiException is caught: the body is an empty JSONObject, so building it cannot
        // throw JSONException. On any failure the callback is never called.
        try {
            BelritoApplication.instance.apiClient.postAsync("/settings", new JSONObject(), new ApiCallback<JSONObject>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    Log.w("ProductService", "store settings not loaded: " + e.getMessage());
                }

                @Override
                public void onSuccess(JSONObject result, int statusCode, Map<String, List<String>> responseHeaders) {
                    StoreSettings settings = new StoreSettings();
                    // A missing id falls back to null instead of failing the load.
                    settings.setId(result.optString("id", null));
                    RealmList<String> methods = new RealmList<>();
                    JSONArray array = result.optJSONArray("paymentMethods");
                    // The null check sits in the loop condition, so a missing or non-array
                    // paymentMethods gives an empty list.
                    for (int i = 0; array != null && i < array.length(); i++) {
                        methods.add(array.optString(i));
                    }
                    settings.setPaymentMethods(methods);
                    // DispatchAction kind 20 gets both the settings and the callback; this method
                    // never calls the callback itself.
                    new Handler(Looper.getMainLooper()).post(new DispatchAction(20, settings, callback));
                }
            });
        } catch (ApiException e) {
            Log.w("ProductService", "store settings not loaded: " + e.getMessage());
        }
    }

    /**
     * Loads the home screen's showcases (POST /showcases) and hands them, with the storage that keeps
     * their JSON, to DispatchAction kind 10 on the main thread: it stores them and collects their
     * discount codes and category countdowns. A failed load is logged.
     */
    public static void loadShowcases(PreferenceStorage storage) {
        try {
            BelritoApplication.instance.apiClient.postAsync("/showcases", new JSONObject(), new ApiCallback<JSONObject>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    Log.w("ProductService", "showcases not loaded: " + e.getMessage());
                }

                @Override
                public void onSuccess(JSONObject result, int statusCode, Map<String, List<String>> responseHeaders) {
                    // The array is read back as JSON text and parsed with the shared Gson so its
                    // DateTime adapter applies; a missing key falls back to "[]", an empty list.
                    List<ShowcaseDTO> showcases = PreferenceStorage.getGson().fromJson(
                            result.optString("showcases", "[]"), new TypeToken<List<ShowcaseDTO>>() { }.getType());
                    // The service-package ActivityHolder is named in full because the
                    // activity-package one is imported; it carries only the storage.
                    new Handler(Looper.getMainLooper()).post(
                            new DispatchAction(10, new com.belrito.base.service.ActivityHolder(storage), showcases));
                }
            });
        } catch (ApiException e) {
            Log.w("ProductService", "showcases not loaded: " + e.getMessage());
        }
    }

    /**
     * Used by load whenever no page size is given.
     */
    private static int defaultPageSize() {
        AppSettings settings = Realm.getDefaultInstance().where(AppSettings.class).findFirst();
        // Takes the first stored AppSettings row, or the default of a new AppSettings when none is
        // stored.
        return settings != null ? settings.getProductPageSize() : new AppSettings().getProductPageSize();
    }

    /**
     * Shared by load and fetchProduct. One product missing a required field fails the whole array:
     * load treats that as a failure, fetchProduct as an empty list.
     */
    static List<Product> parseProducts(JSONArray array) throws JSONException {
        List<Product> products = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            Product product = new Product();
            // id, title and price are required. The rest fall back: available to true,
            // compareAtPrice to 0, handle, vendor, currency and video to null.
            product.setId(json.getString("id"));
            product.setTitle(json.getString("title"));
            product.setHandle(json.optString("handle", null));
            product.setVendor(json.optString("vendor", null));
            product.setAvailable(json.optBoolean("available", true));
            product.setPrice(json.getDouble("price"));
            product.setCompareAtPrice(json.optDouble("compareAtPrice", 0));
            product.setCurrencyCode(json.optString("currency", null));
            RealmList<Variant> variants = new RealmList<>();
            JSONArray variantArray = json.optJSONArray("variants");
            // A missing variants array gives an empty list, not null.
            for (int v = 0; variantArray != null && v < variantArray.length(); v++) {
                JSONObject entry = variantArray.getJSONObject(v);
                Variant variant = new Variant();
                // Each variant needs an id and a price, and it takes the product's currency rather
                // than one of its own.
                variant.setShopifyVariantUniqueId(entry.getString("id"));
                variant.setPrice(entry.getDouble("price"));
                variant.setCompareAtPrice(entry.optDouble("compareAtPrice", 0));
                variant.setCurrencyCode(product.getCurrencyCode());
                variants.add(variant);
            }
            product.setVariants(variants);
            RealmList<ProductImage> images = new RealmList<>();
            JSONArray imageArray = json.optJSONArray("images");
            for (int m = 0; imageArray != null && m < imageArray.length(); m++) {
                ProductImage image = new ProductImage();
                // Ids come from the product id and position: product "p1", image 2 gets
                // "p1/image/2", so reloading a product yields the same ids.
                image.setId(product.getId() + "/image/" + m);
                image.setSrc(imageArray.getString(m));
                images.add(image);
            }
            product.setImages(images);
            // The first image is also the list image; a product with no images gets null.
            product.setImageUrl(images.isEmpty() ? null : images.get(0).getSrc());
            product.setVideoUrl(json.optString("video", null));
            // optLong without a fallback gives 0 when the key is absent.
            product.setVideoDuration(json.optLong("videoDuration"));
            products.add(product);
        }
        return products;
    }
}
