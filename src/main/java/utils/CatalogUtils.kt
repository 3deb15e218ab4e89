package utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.Html
import android.text.TextUtils
import android.util.JsonReader
import android.util.Log

import com.belrito.BelritoApplication
import com.google.android.exoplayer2.C
import com.belrito.base.R
import com.belrito.base.model.AppConfig
import com.belrito.base.model.AppSettings
import com.belrito.base.model.Cart
import com.belrito.base.model.Checkout
import com.belrito.base.model.FilterItem
import com.belrito.base.model.Integration
import com.belrito.base.model.Media
import com.belrito.base.model.MenuItem
import com.belrito.base.model.Message
import com.belrito.base.model.PersistentItem
import com.belrito.base.model.Product
import com.belrito.base.model.ProductImage
import com.belrito.base.model.PushTopic
import com.belrito.base.model.SearchTagModel
import com.belrito.base.model.Showcase
import com.belrito.base.model.SortOption
import com.belrito.base.model.StoreInfo
import com.belrito.base.model.StoreSettings
import com.belrito.base.model.SyncInfo
import com.belrito.base.model.UserRecord
import com.belrito.base.model.Variant
import com.belrito.base.service.ServiceCallback
import com.belrito.base.util.AppUtils
import com.belrito.base.util.TranslatedListCallback
import com.belrito.base.util.TranslationHelper
import com.belrito.base.util.ProductTranslationListener

import filter.FilterGroup
import filter.FilterValue
import filter.FilterValueOrder
import filter.PaginationInfo

import io.realm.Realm
import io.realm.RealmFieldType
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.RealmAny
import io.realm.RealmAnyOperator
import io.realm.internal.Table
import io.realm.internal.TableQuery
import io.realm.internal.objectstore.OsKeyPathMapping

import java.io.BufferedReader
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import o6.C_2
import o6.H_2
import o6.P_2
import o6.h0_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.enummap.Filter
import app.enummap.FilterType

import S5.G_2
import S5.Q_2
import S5.Z_2

import com.belrito.base.service.ProductDetailsCallback


abstract class CatalogUtils {
    companion object {
        @JvmField
        var active: Boolean = false

        @JvmField
        var lastPushMessage: com.google.firebase.messaging.p_2? = null

        /**
         * Returns the first SearchTagModel whose categoryID equals categoryId, or null when none
         * matches; the object returned belongs to the realm passed in. updateSharedReferences
         * calls this once per id inside its own write transaction.
         */
        @JvmStatic
        fun findCategoryByCategoryId(realm: Realm, categoryId: String?): SearchTagModel? {
            val tagQuery: RealmQuery<SearchTagModel> = realm.where(SearchTagModel::class.java)
            tagQuery.equalTo("categoryID", categoryId)

            return tagQuery.findFirst()
        }

        /**
         * Turns one bucket object into a FilterValue for parseBucketFacet. A bucket with count 0
         * returns null so it drops out of the list, and since count is read with getInt at the
         * end, a bucket without count throws there and the catch also returns null. The label
         * prefers value over title and goes through Html.fromHtml, while value keeps the raw text:
         * {"value":"Red &amp; Blue","count":3} gives label "Red & Blue", value "Red &amp; Blue"
         * and count 3.
         */
        @JvmStatic
        fun parseSimpleFilterValue(facetName: String?, type: String?, json: JSONObject): FilterValue? {
            try {
                if (json.has("count") && json.getInt("count") == 0) {
                    return null
                }
                val filterValue = FilterValue()
                var label = ""
                if (json.has("value")) {
                    label = Html.fromHtml(json.getString("value"), Html.FROM_HTML_MODE_LEGACY).toString()
                } else if (json.has("title")) {
                    label = Html.fromHtml(json.getString("title"), Html.FROM_HTML_MODE_LEGACY).toString()
                }
                if (json.has("color_code")) {
                    filterValue.colorCode = json.getString("color_code")
                }
                filterValue.label = label
                if (json.has("value")) {
                    filterValue.value = json.getString("value")
                }
                filterValue.facetName = facetName
                // A null type leaves FilterValue's own default in place; parseBucketFacet passes
                // the attribute name as both facetName and type.
                if (type != null) {
                    filterValue.type = type
                }
                filterValue.count = json.getInt("count")
                return filterValue
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Looks up by id on the calling thread's default Realm instead of a passed realm, so the
         * MenuItem returned is bound to that instance and that thread; null when no id matches.
         */
        @JvmStatic
        fun findMenuItemById(id: String?): MenuItem? {
            val menuItemRealmQuery: RealmQuery<MenuItem> = Realm.getDefaultInstance().where(MenuItem::class.java)
            menuItemRealmQuery.equalTo("id", id)

            return menuItemRealmQuery.findFirst()
        }

        /**
         * Builds ProductImage entries from an images_info array and sets them on the product, used
         * by parseProductsJson when the product JSON has no images object.
         */
        @JvmStatic
        fun parseImagesInfo(arr: JSONArray, realmProduct: Product) {
            try {
                val images = RealmList<ProductImage>()
                for (i in 0 until arr.length()) {
                    // The cast assumes every entry is an object; any other entry throws, the catch
                    // ends the loop, and images already gathered are dropped because the
                    // assignment below is never reached.
                    val imageInfo = arr.get(i) as JSONObject
                    if (imageInfo.has("src")) {
                        val image = ProductImage()
                        // Ids follow the array index, not the number of images kept: product id
                        // "p1" with src only at entries 0 and 2 gives "p1image0" and "p1image2".
                        image.id = realmProduct.getId() + "image" + i
                        image.src = imageInfo.getString("src")
                        images.add(image)
                    }
                }
                // An array with no usable src leaves the product's existing images in place rather
                // than clearing them.
                if (!images.isEmpty()) {
                    realmProduct.images = images
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * Returns the zero-based page of MenuItems under parentId within menuId, sorted by
         * sequence. The whole result is loaded and a 20-item window is taken with subList, so the
         * same query runs in full for every page.
         */
        @JvmStatic
        fun getPagedChildMenuItems(
            realm: Realm,
            parentId: String?,
            menuId: String?,
            page: Int
        ): List<*>? {
            val menuItemRealmQuery: RealmQuery<MenuItem> = realm.where(MenuItem::class.java)
            menuItemRealmQuery.equalTo("parentId", parentId)
            menuItemRealmQuery.equalTo("menuId", menuId)
            menuItemRealmQuery.sort("sequence", Sort.ASCENDING)

            // Pages of 20 items are cut out of the full result in memory.
            val rawItems: RealmResults<MenuItem> = menuItemRealmQuery.findAll()
            // With 45 items, page 0 gives indices 0 to 20, page 1 gives 20 to 40, page 2 gives 40
            // to 45, and page 3 returns null because 60 is past the end. A page starting exactly
            // at the size is empty, not null: with 40 items, page 2 gives subList(40, 40).
            val begin: Int? =
                if (rawItems.size < 20 * page) null else 20 * page
            val end = getPageEnd(page, rawItems.size)
            return if (begin != null) {
                // getPageEnd never returns null, so the !! cannot fail; begin is at most the size
                // here and end is at least begin, so subList's bounds hold for any page of zero or
                // more.
                rawItems.subList(begin, end!!)
            } else null
        }

        /**
         * Replaces the product's media with one Media per key of the images object, in the order
         * keys() yields them. Nothing is replaced when the object has no keys, and a failure
         * partway through drops the partial list because the assignment comes after the loop.
         */
        @JvmStatic
        fun parseImagesObject(imagesJson: JSONObject, realmProduct: Product) {
            val keys = imagesJson.keys()
            val images = RealmList<Media>()
            try {
                while (keys.hasNext()) {
                    val imagePosition = keys.next()
                    val image = Media()
                    // url and previewUrl take the same string, since the object carries one URL
                    // per key.
                    image.url = imagesJson.getString(imagePosition)
                    image.previewUrl = imagesJson.getString(imagePosition)
                    // Ids join product id and key with nothing between them: product "p1" and key
                    // "2" give "p12".
                    image.id = realmProduct.getId() + imagePosition
                    images.add(image)
                }
                if (images.size > 0) {
                    realmProduct.media = images
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * Same 20-item window as getPagedChildMenuItems, but returns a new ArrayList holding only
         * the items of that window that are not hidden.
         */
        @JvmStatic
        fun getPagedVisibleMenuItems(
            realm: Realm,
            parentId: String?,
            menuId: String?,
            page: Int
        ): ArrayList<*>? {
            val menuItemRealmQuery: RealmQuery<MenuItem> = realm.where(MenuItem::class.java)
            menuItemRealmQuery.equalTo("parentId", parentId)
            menuItemRealmQuery.equalTo("menuId", menuId)
            menuItemRealmQuery.sort("sequence", Sort.ASCENDING)

            // Pages of 20 items are cut out of the full result in memory.
            val rawItems: RealmResults<MenuItem> = menuItemRealmQuery.findAll()
            val begin: Int? =
                if (rawItems.size < 20 * page) null else 20 * page
            val end = getPageEnd(page, rawItems.size)
            return if (begin != null) {
                val visibleItems = ArrayList<MenuItem>()

                // Hidden items are filtered after the window is cut, so a window of 20 with 3
                // hidden entries returns 17 items and the next page still starts at the next
                // multiple of 20; hidden items never move other items between pages.
                for (menuItem in rawItems.subList(
                    begin,
                    end!!
                )) if (!menuItem.isHidden()) visibleItems.add(menuItem)

                visibleItems
            } else null
        }

        /**
         * Upserts the StoreSettings row by primary key with copyToRealmOrUpdate; saveSettings
         * delegates here. In this helper the catch neither prints nor rethrows, so a failed write
         * leaves no trace at all.
         */
        @JvmStatic
        fun saveRecord(record: StoreSettings) {
            try {
                val realm = Realm.getDefaultInstance()
                // The isInTransaction()/commitTransaction() step before beginTransaction() is repeated in every save helper
                // here, and the same commitTransaction() closes the write afterwards. Errors are only printed, so
                // callers get no signal.
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                Realm.getDefaultInstance().copyToRealmOrUpdate(record)
                realm.commitTransaction()
            } catch (ignored: Exception) {
            }
        }

        /**
         * Returns the corrected search phrase from whichever integration is active, or "" when
         * none matches, the field is absent or reading fails. Each integration keeps it in a
         * different place: an object field didYouMean.query, the first entry of a did_you_mean
         * array, or a top-level correctedQuery.
         */
        @JvmStatic
        fun parseDidYouMean(json: JSONObject): String {
            var didYouMeanKeyPhrase = ""
            if (Integration.isSearchspringActive()) {
                try {
                    if (json.has("didYouMean")) {
                        val didYouMean = json.getJSONObject("didYouMean")
                        if (didYouMean.has("query")) {
                            didYouMeanKeyPhrase = didYouMean.getString("query")
                        }
                    }
                } catch (e: Exception) {
                }
            } else if (Integration.isActive("boostsearch")) {
                try {
                    if (json.has("did_you_mean")) {
                        val arrayDidYouMeans = json.getJSONArray("did_you_mean")
                        // The first entry must be a String; a number or object fails the cast and
                        // the catch leaves the phrase empty, and an empty array fails the same
                        // way.
                        didYouMeanKeyPhrase = arrayDidYouMeans.get(0) as String
                    }
                } catch (e: Exception) {
                }
            } else if (Integration.isActive("searchanise")) {
                try {
                    if (json.has("correctedQuery")) {
                        // Any value type is accepted and turned to text with toString, so a JSON
                        // null here comes back as the text null.
                        didYouMeanKeyPhrase = json.get("correctedQuery").toString()
                    }
                } catch (e: Exception) {
                }
            }
            return didYouMeanKeyPhrase
        }

        /**
         * Live results of products flagged isFavourite, sorted ascending by the sequence field
         * named in the sort call. resetDatabase reads this list to keep favourite order when it
         * wipes the store.
         */
        @JvmStatic
        fun getFavouriteProducts(realm: Realm): RealmResults<Product> {
            val productRealmQuery: RealmQuery<Product> = realm.where(Product::class.java)
            productRealmQuery.equalTo("isFavourite", java.lang.Boolean.TRUE)
            productRealmQuery.sort("favoriteSequnce", Sort.ASCENDING)

            return productRealmQuery.findAll()
        }

        /**
         * Saves the Cloud Bridge credentials
         */
        @JvmStatic
        fun saveCloudBridgeCredentials(cloudBridgeCredentials: HashMap<*, *>) {
            // Reads three values from the map under the raw values of i0.x_2's DATASETID, URL and
            // ACCESSKEY entries and stores each as text with toString in the named private
            // preferences file. The elvis return leaves quietly when the preferences object is
            // null.
            val preferences = f0.m_2.a()
                .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE)
                ?: return
            val datasetIdKey = i0.x_2.DATASETID
            val datasetId: Any? = cloudBridgeCredentials[datasetIdKey.getRawValue()]
            val urlKey = i0.x_2.URL
            val url: Any? = cloudBridgeCredentials[urlKey.getRawValue()]
            val accessKeyKey = i0.x_2.ACCESSKEY
            val accessKey: Any? = cloudBridgeCredentials[accessKeyKey.getRawValue()]
            // All three values must be present; with any one missing nothing is written, nothing
            // is logged, and earlier stored values stay as they were.
            if (datasetId != null && url != null && accessKey != null) {
                val editor = preferences.edit()
                editor.putString(datasetIdKey.getRawValue(), datasetId.toString())
                editor.putString(urlKey.getRawValue(), url.toString())
                editor.putString(accessKeyKey.getRawValue(), accessKey.toString())
                // apply() queues the write, so the values may not yet be on disk when this method
                // returns.
                editor.apply()
                // The log call gets a fixed mask in place of the access key, so only the dataset
                // id and URL appear in the message.
                z0.i_2.e(
                    f0.x_2.APP_EVENTS,
                    "i0.e",
                    " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                    datasetId,
                    url,
                    "****"
                )
            }
        }

        /**
         * Reads the value of the first AppConfig row on the default instance; the !! throws
         * NullPointerException when no AppConfig row has been stored yet.
         */
        @JvmStatic
        fun getConfigValue(): String? {
            return getAppConfig(Realm.getDefaultInstance())!!.getValue()
        }

        /**
         * Add one default image to product
         */
        @JvmStatic
        fun addDefaultImage(realmProduct: Product, imageURL: String?) {
            // Replaces the product's media with a single Media whose url and previewUrl are both
            // imageURL and whose id is the product id followed by "1", so "p9" gives "p91".
            // parseProductSearchResults uses this for the thumbnail of each result.
            val images = RealmList<Media>()
            try {
                val image = Media()
                image.url = imageURL
                image.previewUrl = imageURL
                image.id = realmProduct.getId() + "1"
                images.add(image)
                if (images.size > 0) {
                    realmProduct.media = images
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * Every Integration row from the default instance as live results.
         */
        @JvmStatic
        fun getAllSettings(): RealmResults<Integration> {
            return Realm.getDefaultInstance().where(Integration::class.java).findAll()
        }

        /**
         * Converts a list of Filter objects into FilterGroups through buildFilterGroup. Each group
         * gets selectType "multiple" and its field from capiFilter.r(); range groups also get
         * filterType "price". An element that is not a Filter throws a cast error that the catch
         * turns into null for the whole list.
         */
        @JvmStatic
        fun buildFilterList(facets: List<*>): ArrayList<*>? {
            try {
                val filters = ArrayList<FilterGroup>()
                for (i in 0 until facets.size) {
                    val capiFilter: Filter = facets[i] as Filter
                    // A null from buildFilterGroup ends the whole call with null instead of
                    // skipping that facet, so one facet that fails to convert empties the filter
                    // list for the caller.
                    val filterGroup = buildFilterGroup(capiFilter) ?: return null
                    filterGroup.selectType = "multiple"
                    filterGroup.field = capiFilter.r()
                    if (filterGroup.displayType.equals("range")) {
                        filterGroup.field = filterGroup.field
                        filterGroup.filterType = "price"
                    }
                    val values = filterGroup.values
                    if (values != null && values.size > 0) {
                        var filterCount = 0
                        for (filterValue in filterGroup.values) {
                            filterCount += (filterValue as FilterValue).count
                        }
                        // Counts are summed across a group's values: counts 0 and 0 drop a list
                        // facet, while a range facet is kept even though its min and max values
                        // carry count 0.
                        if (filterCount > 0 || filterGroup.displayType.equals("range")) {
                            filters.add(filterGroup)
                        }
                    }
                }
                return filters
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Looks up a Variant by its shopifyVariantUniqueId field rather than by its own id; null
         * when none matches.
         */
        @JvmStatic
        fun findVariantByShopifyId(realm: Realm, id: String?): Variant? {
            val variantClassQuery: RealmQuery<Variant> = realm.where(Variant::class.java)

            variantClassQuery.equalTo("shopifyVariantUniqueId", id)

            return variantClassQuery.findFirst()
        }

        /**
         * Maps one Filter, read through j(key) and r(), into a FilterGroup with displayType, label
         * and values. Values with a count above zero become FilterValues whose value is pulled out
         * of the JSON in value.r() according to the filter id; for a PRICE_RANGE filter the list
         * is built by parsePriceRangeValues instead. Any exception turns the result into null,
         * which buildFilterList treats as a failure of the whole list.
         */
        @JvmStatic
        fun buildFilterGroup(capiFilter: Filter): FilterGroup? {
            return try {
                val newFilter = FilterGroup()
                // displayType stays unset when the filter has no type; the later type casts then
                // fail and the group becomes null as soon as a values list is present.
                if (capiFilter.j("type") as FilterType? != null) {
                    if (TextUtils.equals(
                            (capiFilter.j("type") as FilterType).toString(),
                            "PRICE_RANGE"
                        )
                    ) {
                        // PRICE_RANGE is checked before the id comparisons, so a price filter is
                        // shown as a range whatever its id.
                        newFilter.displayType = "range"
                    } else if (TextUtils.equals(
                            capiFilter.r(),
                            "filter.v.option.color"
                        ) || TextUtils.equals(
                            capiFilter.r(),
                            "filter.p.m.color.value"
                        ) || TextUtils.equals(
                            capiFilter.r(),
                            "filter.p.m.global.color"
                        )
                    ) {
                        // Three fixed filter ids get the colour display; filter.p.vendor gets
                        // "vendor", and every other id takes the enum entry's name.
                        newFilter.displayType = "color"
                    } else if (TextUtils.equals(capiFilter.r(), "filter.p.vendor")) {
                        newFilter.displayType = "vendor"
                    } else {
                        newFilter.displayType = (capiFilter.j("type") as FilterType).name
                    }
                }
                if (capiFilter.j("label") as String? != null) {
                    newFilter.label = capiFilter.j("label") as String
                }
                if (capiFilter.j("values") as List<*>? != null) {
                    val values = ArrayList<FilterValue>()
                    for (i in 0 until (capiFilter.j("values") as List<*>).size) {
                        val value: app.enummap.FilterValue =
                            (capiFilter.j("values") as List<*>)[i] as app.enummap.FilterValue
                        val newFilterValue = FilterValue()
                        // Only values with a count above zero are kept; a null count fails the
                        // cast to Int and turns the whole group into null.
                        if (value.j("count") as Int > 0) {
                            newFilterValue.label = value.j("label") as String?
                            newFilterValue.facetName = capiFilter.r()
                            newFilterValue.count = value.j("count") as Int
                            // Ids are matched by prefix in this order, and the first match decides
                            // how the JSON in value.r() is read; an id matching none keeps the raw
                            // string as the value.
                            if (capiFilter.r().startsWith("filter.v.option")) {
                                try {
                                    // For {"variantOption":{"name":"Size","value":"M"}} the value
                                    // becomes "M" and the key "Size"; JSON that does not have this
                                    // shape falls back to the raw string rather than failing the
                                    // group.
                                    val variantOptionObj =
                                        JSONObject(value.r()).getJSONObject("variantOption")
                                    val optionValue = variantOptionObj.getString("value")
                                    val name = variantOptionObj.getString("name")
                                    newFilterValue.value = optionValue
                                    newFilterValue.key = name
                                } catch (t: Throwable) {
                                    newFilterValue.value = value.r()
                                }
                            } else if (TextUtils.equals(capiFilter.r(), "filter.v.availability")) {
                                // Stores the boolean as the text "true" or "false"; unlike the
                                // option branch, a parse failure here fails the whole group.
                                newFilterValue.value =
                                    JSONObject(value.r()).getBoolean("available").toString()
                            } else if (capiFilter.r().startsWith("filter.p.product_type")) {
                                newFilterValue.value =
                                    JSONObject(value.r()).getString("productType")
                            } else if (capiFilter.r().startsWith("filter.p.vendor")) {
                                newFilterValue.value = JSONObject(value.r()).getString("productVendor")
                            } else if (capiFilter.r().startsWith("filter.p.tag")) {
                                newFilterValue.value =
                                    JSONObject(value.r()).getString("tag")
                            } else if (capiFilter.r().startsWith("filter.p.m")) {
                                // Metafield filters copy namespace, key and value onto the
                                // FilterValue; a missing one of the three fails the whole group.
                                // The variant metafield branch below reads the same three fields
                                // from variantMetafield.
                                val productMetafield =
                                    JSONObject(value.r()).getJSONObject("productMetafield")
                                val namespace = productMetafield.getString("namespace")
                                val key = productMetafield.getString("key")
                                newFilterValue.value = productMetafield.getString("value")
                                newFilterValue.namespace = namespace
                                newFilterValue.key = key
                            } else if (capiFilter.r().startsWith("filter.v.m")) {
                                val variantMetafield =
                                    JSONObject(value.r()).getJSONObject("variantMetafield")
                                val namespace = variantMetafield.getString("namespace")
                                val key = variantMetafield.getString("key")
                                newFilterValue.value = variantMetafield.getString("value")
                                newFilterValue.namespace = namespace
                                newFilterValue.key = key
                            } else {
                                newFilterValue.value = value.r()
                            }
                            values.add(newFilterValue)
                        }
                        // For a PRICE_RANGE filter the values list is replaced on each pass by
                        // parsePriceRangeValues of that value's JSON, so the last value whose JSON
                        // parses decides min and max; a value whose JSON fails to parse leaves the
                        // previous result.
                        if (TextUtils.equals((capiFilter.j("type") as FilterType).toString(), "PRICE_RANGE")) {
                            try {
                                val rangeJson = JSONObject(value.r())
                                newFilter.values = parsePriceRangeValues(capiFilter.r(), rangeJson)
                            } catch (ignored: Throwable) {
                            }
                        }
                    }

                    // Non-range filters get the collected list; range filters keep only what
                    // parsePriceRangeValues produced, which stays null when none of the values
                    // parsed.
                    if (!TextUtils.equals(
                            (capiFilter.j("type") as FilterType).toString(),
                            "PRICE_RANGE"
                        )
                    ) {
                        newFilter.values = values
                    }
                }
                newFilter
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Builds Product objects from a search response. Only the isSearchspringActive branch is
         * parsed here; the second and third integrations delegate to parseProductsJson and
         * parseSearchaniseItems. In this first branch any exception drops every product and falls
         * through to null, while the delegates return an empty list on failure; no active
         * integration also gives null.
         */
        @JvmStatic
        fun parseProductSearchResults(json: JSONObject): ArrayList<*>? {
            if (Integration.isSearchspringActive()) {
                try {
                    val products = json.getJSONArray("results")
                    val items = ArrayList<Product>()
                    for (i in 0 until products.length()) {
                        val realmProduct = Product()
                        val product = products.get(i) as JSONObject
                        if (product.has("uid")) {
                            realmProduct.setId(AppUtils.toProductId(product.getString("uid")))
                        }
                        if (product.has("thumbnailImageUrl")) {
                            realmProduct.setImageUrl(product.getString("thumbnailImageUrl"))
                            addDefaultImage(realmProduct, product.getString("thumbnailImageUrl"))
                        }
                        if (product.has("name")) {
                            realmProduct.setTitle(product.getString("name"))
                        }
                        // A missing ss_on_sale counts as available; when present, only the value 1
                        // marks the product available.
                        if (product.has("ss_on_sale")) {
                            realmProduct.setAvailable(product.getInt("ss_on_sale") == 1)
                        } else {
                            realmProduct.setAvailable(java.lang.Boolean.TRUE)
                        }
                        // A product gets one Variant only when price is present, carrying the same
                        // parsed price and the app's current currency code; without price it has
                        // no variants and no compare-at price.
                        if (product.has("price")) {
                            realmProduct.setPrice(AppUtils.parsePrice(product.getString("price")))
                            realmProduct.setCurrencyCode(BelritoApplication.instance.getCurrency().code)
                            val variants = RealmList<Variant>()
                            val variant = Variant()
                            variant.setPrice(AppUtils.parsePrice(product.getString("price")))
                            variant.setCurrencyCode(BelritoApplication.instance.getCurrency().code)
                            variants.add(variant)
                            if (product.has("variant_compare_at_price")) {
                                // The compare-at price is the smallest of the listed strings after
                                // parsePrice, so ["30.00","25.00","28.00"] gives 25.0. Each entry
                                // must be a string; another type fails the cast and the catch
                                // drops every product of the response.
                                val compareAtPrices = product.getJSONArray("variant_compare_at_price")
                                var minCompareAt: Double = AppUtils.parsePrice(
                                    (compareAtPrices.get(0) as String)
                                )
                                if (compareAtPrices.length() > 1) {
                                    for (j in 0 until compareAtPrices.length()) {
                                        if (minCompareAt > AppUtils.parsePrice(
                                                (compareAtPrices.get(j) as String)
                                            )
                                        ) {
                                            minCompareAt = AppUtils.parsePrice(
                                                (compareAtPrices.get(j) as String)
                                            )
                                        }
                                    }
                                }
                                realmProduct.setCompareAtPrice(minCompareAt)
                                realmProduct.setCurrencyCode(BelritoApplication.instance.getCurrency().code)
                                variant.setCompareAtPrice(minCompareAt)
                            }
                            realmProduct.setVariants(variants)
                        }
                        if (product.has("ss_tags")) {
                            val jsonTags = product.getJSONArray("ss_tags")
                            if (jsonTags.length() > 0) {
                                val tags = RealmList<String>()
                                for (j in 0 until jsonTags.length()) {
                                    tags.add(jsonTags.getString(j))
                                }
                                realmProduct.setTags(tags)
                            }
                        }
                        items.add(realmProduct)
                    }
                    return items
                } catch (e: Exception) {
                }
            } else if (Integration.isActive("boostsearch")) {
                return parseProductsJson(json)
            } else if (Integration.isActive("searchanise")) {
                return parseSearchaniseItems(json)
            }
            return null
        }

        /**
         * Attaches an s0.e object made for this activity to the activity's root view tree. Objects
         * are stored in the shared map s0.e.d keyed by the activity's hash code and created on
         * first use; each step runs inside E0.a_2.b checks, with throwables passed to E0.a_2.a
         * instead of propagating.
         */
        @JvmStatic
        fun registerLayoutListener(activity: Activity) {
            val activityHashCode = activity.hashCode()
            var listeners: HashMap<Any?, Any?>? = null
            // s0.e.d is read only when E0.a_2.b(s0.e::class.java) is false; when it is true the
            // map stays null and the !! below throws.
            if (!E0.a_2.b(s0.e::class.java)) {
                try {
                    listeners = s0.e.d
                } catch (t: Throwable) {
                    E0.a_2.a(s0.e::class.java, t)
                }
            }
            val trackedListeners = listeners!!
            // The key is activity.hashCode(), so a second call for the same activity reuses the
            // stored object instead of creating a new one.
            var registered = trackedListeners[activityHashCode]
            if (registered == null) {
                registered = s0.e(activity)
                trackedListeners[activityHashCode] = registered
            }
            val listener = registered as s0.e
            if (!E0.a_2.b(s0.e::class.java)) {
                try {
                    if (!E0.a_2.b(listener)) {
                        try {
                            // getAndSet(true) returns the previous flag, so the observer is
                            // attached and listener.a() runs only on the first call after creation
                            // or after unregisterLayoutListener cleared the flag.
                            if (!listener.c.getAndSet(true)) {
                                val rootView = o0.d.b(listener.a.get())
                                if (rootView != null) {
                                    val observer = rootView.viewTreeObserver
                                    // A view tree observer that is no longer alive is not used;
                                    // the flag then stays set without anything being attached.
                                    if (observer.isAlive) {
                                        observer.addOnGlobalLayoutListener(listener)
                                        listener.a()
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            E0.a_2.a(listener, t)
                        }
                    }
                } catch (t: Throwable) {
                    E0.a_2.a(s0.e::class.java, t)
                }
            }
        }

        /**
         * First StoreSettings row from the default instance, or null when none is stored;
         * getFirstA0Setting does the same on a passed realm.
         */
        @JvmStatic
        fun getStoreSettings(): StoreSettings? {
            return Realm.getDefaultInstance().where(StoreSettings::class.java).findFirst()
        }

        /**
         * Undoes registerLayoutListener. The map entry is removed first, and the observer is
         * detached only when getAndSet(false) finds the flag set, so a call without an earlier
         * register does nothing beyond the removal and a second call detaches nothing.
         */
        @JvmStatic
        fun unregisterLayoutListener(activity: Activity) {
            val activityHashCode = activity.hashCode()
            var listeners: HashMap<Any?, Any?>? = null
            if (!E0.a_2.b(s0.e::class.java)) {
                try {
                    listeners = s0.e.d
                } catch (t: Throwable) {
                    E0.a_2.a(s0.e::class.java, t)
                }
            }
            val listener = listeners!!.remove(activityHashCode) as s0.e?
            if (listener != null && !E0.a_2.b(s0.e::class.java)) {
                try {
                    if (!E0.a_2.b(listener)) {
                        try {
                            if (listener.c.getAndSet(false)) {
                                val rootView = o0.d.b(listener.a.get())
                                if (rootView != null) {
                                    val observer = rootView.viewTreeObserver
                                    if (observer.isAlive) {
                                        observer.removeOnGlobalLayoutListener(listener)
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            E0.a_2.a(listener, t)
                        }
                    }
                } catch (t: Throwable) {
                    E0.a_2.a(s0.e::class.java, t)
                }
            }
        }

        /**
         * Looks up a Message row by id; any exception from the query, for example on a closed
         * realm, is printed and returns null instead of propagating.
         */
        @JvmStatic
        fun findGiftRecordById(realm: Realm, id: String?): Message? {
            return try {
                val giftRealmQuery: RealmQuery<Message> = realm.where(Message::class.java)
                giftRealmQuery.equalTo("id", id)
                giftRealmQuery.findFirst()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Picks the type from flag bits: bit 4 set returns field f directly, otherwise bit 8 must
         * be set and g is resolved through typeTable.a. Flags 12 have both bits and return f;
         * flags 0 throw IllegalStateException. getFunctionReturnType and getPropertyReturnType
         * follow the same pattern with bits 8 and 16.
         */
        @JvmStatic
        fun getValueParameterType(valueParameter: Z_2, typeTable: P1.j_2): Q_2 {
            val flags = valueParameter.c
            return if ((flags and 4) == 4) {
                valueParameter.f
            } else {
                if ((flags and 8) != 8) {
                    throw IllegalStateException("No type in ProtoBuf.ValueParameter")
                }
                typeTable.a(valueParameter.g)
            }
        }

        /**
         * Returns messages sorted by sequence: all of them when the app settings say so, otherwise
         * every message except one type value. Both branches add and() plus alwaysTrue(), a
         * match-all condition that leaves the set of rows unchanged.
         */
        @JvmStatic
        fun getSequencedMessages(realm: Realm): RealmResults<Message> {
            // The show-all setting is read from the default instance even when another realm is
            // passed, and the !! throws when no AppSettings row exists.
            if (getAppSettings(Realm.getDefaultInstance())!!.showsAllMessages()) {
                val messageQuery: RealmQuery<Message> = realm.where(Message::class.java)
                messageQuery.sort("sequence")
                messageQuery.and()
                messageQuery.alwaysTrue()
                return messageQuery.findAll()
            }
            val messageQuery: RealmQuery<Message> = realm.where(Message::class.java)
            messageQuery.sort("sequence")
            messageQuery.and()
            // Case-sensitive "type != SHOPNEY_MESSAGE" condition.
            val queryRealm = messageQuery.realm
            queryRealm.checkIfValid()
            // The excluded type value travels as the RealmAny argument bound to $0, and only the
            // field name, escaped with escapeFieldName, is written into the predicate text.
            val arguments = arrayOf(RealmAny(RealmAnyOperator("SHOPNEY_MESSAGE", RealmFieldType.STRING, 4)))
            queryRealm.checkIfValid()
            val keyPathMapping: OsKeyPathMapping = queryRealm.schema.keyPathMapping
            val tableQuery: TableQuery = messageQuery.query
            val predicate = TableQuery.escapeFieldName("type") + " != \$0"
            tableQuery.rawPredicate(keyPathMapping, predicate, *arguments)
            tableQuery.queryValidated = false
            // The match-all condition after the raw predicate leaves exactly the rows passing the
            // type check, still sorted by sequence.
            messageQuery.alwaysTrue()
            return messageQuery.findAll()
        }

        /**
         * Sets the boolean on the single AppSettings row in place. With no AppSettings row the
         * cast of null fails, the exception is printed, and the value is not stored.
         */
        @JvmStatic
        fun saveBooleanSetting(value: Boolean?) {
            try {
                val realm = Realm.getDefaultInstance()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                val settings: AppSettings = realm.where(AppSettings::class.java).findFirst() as AppSettings
                settings.setBooleanValue(value)
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Looks up a UserRecord by id on the default instance; null when none matches.
         */
        @JvmStatic
        fun findByIdentifier(id: String?): UserRecord? {
            val userRealmQuery: RealmQuery<UserRecord> = Realm.getDefaultInstance().where(UserRecord::class.java)
            userRealmQuery.equalTo("id", id)

            return userRealmQuery.findFirst()
        }

        /**
         * Sets the currency on the single AppSettings row, with the same transaction order and
         * failure handling as saveBooleanSetting.
         */
        @JvmStatic
        fun saveCurrencySetting(currency: String?) {
            try {
                val realm = Realm.getDefaultInstance()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                val settings: AppSettings = realm.where(AppSettings::class.java).findFirst() as AppSettings
                settings.setCurrency(currency)
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns paging data for the active integration: the isSearchspringActive branch reads a
         * pagination object, the second integration computes it from total_product and
         * currentPage, and any other integration gets null. JSON errors from either parser also
         * come back as null.
         */
        @JvmStatic
        fun parsePagination(json: JSONObject, currentPage: Int): PaginationInfo? {
            try {
                if (Integration.isSearchspringActive()) {
                    return parsePaginationInfo(json)
                } else if (Integration.isActive("boostsearch")) {
                    return parseBoostPagination(json, currentPage)
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Sets the store on the single AppSettings row, with the same transaction order and
         * failure handling as saveBooleanSetting.
         */
        @JvmStatic
        fun saveStoreSetting(store: String?) {
            try {
                val realm = Realm.getDefaultInstance()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                val settings: AppSettings = realm.where(AppSettings::class.java).findFirst() as AppSettings
                settings.setStore(store)
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Like getPagedChildMenuItems but across a whole menu with no parentId filter; the leading
         * alwaysTrue is a match-all condition that leaves the result unchanged.
         */
        @JvmStatic
        fun getPagedMenuItemsSorted(realm: Realm, menuId: String?, page: Int): List<*>? {
            val menuItemRealmQuery: RealmQuery<MenuItem> = realm.where(MenuItem::class.java)
            menuItemRealmQuery.alwaysTrue()
            menuItemRealmQuery.equalTo("menuId", menuId)
            menuItemRealmQuery.sort("sequence", Sort.ASCENDING)

            // Pages of 20 items are cut out of the full result in memory.
            val rawItems: RealmResults<MenuItem> = menuItemRealmQuery.findAll()
            val begin: Int? =
                if (rawItems.size < 20 * page) null else 20 * page
            val end = getPageEnd(page, rawItems.size)
            return if (begin != null) {
                rawItems.subList(begin, end!!)
            } else null
        }

        /**
         * Hands list to the callback, through u0_2.translateRealmList with TranslatedListCallback(3, ...) when translation is enabled.
         * With translation on, an empty list is reported at once on the calling thread. With
         * translation off, the result is posted to the main thread. Any exception reports an empty
         * array with false.
         */
        @JvmStatic
        fun saveListAsync(list: RealmList<*>, callback: ServiceCallback) {
            // The callback's first argument is always an array, and on success its single element
            // is the list object passed in, not a copy. In the translation branch this method
            // returns without calling the callback itself, leaving completion to
            // TranslatedListCallback, which receives both the callback and the original list.
            try {
                if (TranslationHelper.isTranslationEnabled()) {
                    if (list.isEmpty()) {
                        callback.onComplete(arrayOf<Any?>(list), true)
                        return
                    }

                    com.google.crypto.tink.shaded.protobuf.u0_2.translateRealmList(list, TranslatedListCallback(3, callback, list))
                } else {
                    Handler(Looper.getMainLooper()).post {
                        callback.onComplete(
                            arrayOf<Any?>(list),
                            true
                        )
                    }
                }
            } catch (e: Exception) {
                callback.onComplete(arrayOf<Any?>(), false)
                e.printStackTrace()
            }
        }

        /**
         * Menu-wide variant of getPagedVisibleMenuItems: same 20-item window over the whole menu
         * sorted by sequence, with hidden items removed after the window is cut.
         */
        @JvmStatic
        fun getVisiblePagedItems(realm: Realm, menuId: String?, page: Int): ArrayList<*>? {
            val menuItemRealmQuery: RealmQuery<MenuItem> = realm.where(MenuItem::class.java)
            menuItemRealmQuery.alwaysTrue()
            menuItemRealmQuery.equalTo("menuId", menuId)
            menuItemRealmQuery.sort("sequence", Sort.ASCENDING)

            // Pages of 20 items are cut out of the full result in memory.
            val rawItems: RealmResults<MenuItem> = menuItemRealmQuery.findAll()
            val begin: Int? =
                if (rawItems.size < 20 * page) null else 20 * page
            val end = getPageEnd(page, rawItems.size)
            return if (begin != null) {
                val visibleItems = ArrayList<MenuItem>()

                for (menuItem in rawItems.subList(
                    begin,
                    end!!
                )) if (!menuItem.isHidden()) visibleItems.add(menuItem)

                visibleItems
            } else null
        }

        /**
         * Same contract as saveListAsync, using u0_2.translateCategories and TranslatedListCallback(2, ...).
         */
        @JvmStatic
        fun saveArrayListAsync(list: ArrayList<*>, callback: ServiceCallback) {
            // The ArrayList counterpart of saveListAsync, passing categories to the translator;
            // empty lists, the main-thread post and failures behave the same.
            try {
                if (TranslationHelper.isTranslationEnabled()) {
                    if (list.isEmpty()) {
                        callback.onComplete(arrayOf<Any?>(list), true)
                        return
                    }

                    // The element type in the cast is not checked at run time, so a list of other
                    // objects passes this line and only fails where an element is used as a
                    // category.
                    com.google.crypto.tink.shaded.protobuf.u0_2.translateCategories(list as ArrayList<com.belrito.base.model.Category>, TranslatedListCallback(2, callback, list))
                } else {
                    Handler(Looper.getMainLooper()).post {
                        callback.onComplete(
                            arrayOf<Any?>(list),
                            true
                        )
                    }
                }
            } catch (e: Exception) {
                callback.onComplete(arrayOf<Any?>(), false)
                e.printStackTrace()
            }
        }

        /**
         * The single SyncInfo row, or null before the first sync is saved; updateLastSync and
         * resetDatabase read it through here.
         */
        @JvmStatic
        fun getLastSync(realm: Realm): SyncInfo? {
            return realm.where(SyncInfo::class.java).findFirst()
        }

        /**
         * Marks every MenuItem whose shopifyReferenceUniqueId equals one of the ids as
         * reference-resolved, and copies title and image URL from the category found for that id.
         * All ids share one transaction. There is no catch here, so a non-String id or a Realm
         * error propagates to the caller.
         */
        @JvmStatic
        fun updateSharedReferences(categoryIds: ArrayList<*>) {
            val realm: Realm = Realm.getDefaultInstance()
            if (realm.isInTransaction()) {
                realm.commitTransaction()
            }
            realm.beginTransaction()

            for (categoryId in categoryIds) {
                val category = findCategoryByCategoryId(realm, categoryId as String)
                val menuItemRealmQuery: RealmQuery<MenuItem> = Realm.getDefaultInstance().where(MenuItem::class.java)
                menuItemRealmQuery.equalTo("shopifyReferenceUniqueId", categoryId)

                val items: RealmResults<MenuItem> = menuItemRealmQuery.findAll()
                for (menuItem in items) {
                    menuItem.setReferenceResolved(java.lang.Boolean.TRUE)
                    // Items are marked resolved before the category check, so ids with no stored
                    // category still set the flag; only title and image are skipped for them.
                    if (category == null) {
                        continue
                    }
                    menuItem.setTitle(category.getTitle())
                    // The image URL is copied only when the category has an image, so otherwise
                    // the item keeps the image it had.
                    if (category.getImage() != null) {
                        menuItem.setImageUrl(category.getImage().getUrl())
                    }
                }
            }
            realm.commitTransaction()
        }

        /**
         * Concatenating with "" turns a null handle into the text "null", so equalTo never
         * receives null and only matches a product whose handle is that exact text.
         */
        @JvmStatic
        fun findProductByHandle(realm: Realm, handle: String?): Product? {
            val productRealmQuery: RealmQuery<Product> = realm.where(Product::class.java)
            productRealmQuery.equalTo("handle", "" + handle)
            return productRealmQuery.findFirst()
        }

        /**
         * Upserts every FilterItem in one transaction. An element that is not a FilterItem stops
         * the loop with a ClassCastException, which is only printed, so the commit below is
         * skipped.
         */
        @JvmStatic
        fun saveFilterItems(items: List<*>) {
            try {
                val realm = Realm.getDefaultInstance()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                for (item in items) {
                    realm.copyToRealmOrUpdate(item as FilterItem)
                }
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same "" + id pattern as findProductByHandle, so a null id searches for the text "null".
         * mergeProductFlags, saveProduct and both product-list parsers use this to carry favourite
         * state over to incoming products.
         */
        @JvmStatic
        fun findProductById(realm: Realm, id: String?): Product? {
            val productRealmQuery: RealmQuery<Product> = realm.where(Product::class.java)
            productRealmQuery.equalTo("id", "" + id)
            return productRealmQuery.findFirst()
        }

        /**
         * Upserts every SearchTagModel in one transaction; a non-SearchTagModel element stops the
         * loop and the exception is only printed.
         */
        @JvmStatic
        fun saveCategoryList(list: List<*>) {
            try {
                val realm = Realm.getDefaultInstance()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                for (category in list) {
                    realm.copyToRealmOrUpdate(category as SearchTagModel)
                }
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Prefers the first bound whose class kind is neither interface nor annotation class, so a
         * class bound is chosen over interfaces listed before it. Falls back to the first of the
         * bounds.
         */
        @JvmStatic
        fun getFirstUpperBound(typeParameterDescriptor: y5.V_2): o6.y_2 {
            // The bounds are read from getUpperBounds() again for the loop and for the fallback,
            // so each read goes through the descriptor rather than this local list.
            val upperBounds = typeParameterDescriptor.getUpperBounds()
            upperBounds.isEmpty()
            for (bound in typeParameterDescriptor.getUpperBounds()) {
                val upperBound = bound as o6.y_2
                // as? makes a bound whose w().i() is not a y5.f move on to the next bound instead
                // of failing.
                val superClassDescriptor = upperBound.w().i() as? y5.f
                if (superClassDescriptor != null && superClassDescriptor.d() != y5.g.INTERFACE && superClassDescriptor.d() != y5.g.ANNOTATION_CLASS) {
                    return upperBound
                }
            }

            // Reached when no bound qualifies; an empty bound list makes first() throw
            // NoSuchElementException.
            return typeParameterDescriptor.getUpperBounds().first() as o6.y_2
        }

        /**
         * Upserts one Checkout with the shared commit, begin, copy, commit order; failures are
         * printed and not rethrown.
         */
        @JvmStatic
        fun saveCheckout(record: Checkout) {
            try {
                val realm = Realm.getDefaultInstance()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                realm.copyToRealmOrUpdate(record)
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns the total result count as text for the active integration. A missing key, or no
         * active integration, gives "", while a failed read gives null, so the two cases come back
         * apart.
         */
        @JvmStatic
        fun parseTotalResults(json: JSONObject): String? {
            if (Integration.isSearchspringActive()) {
                try {
                    if (json.has("pagination")) {
                        val pagination = json.getJSONObject("pagination")
                        if (pagination.has("totalResults")) {
                            // totalResults is read with getInt, so 42 and "42" both give "42"; a
                            // non-numeric string throws and returns null.
                            return pagination.getInt("totalResults").toString()
                        }
                    }
                    return ""
                } catch (e: Exception) {
                    return null
                }
            } else if (Integration.isActive("boostsearch")) {
                try {
                    if (json.has("total_product")) {
                        return json.get("total_product").toString()
                    }
                    return ""
                } catch (e: Exception) {
                    return null
                }
            } else if (Integration.isActive("searchanise")) {
                try {
                    if (json.has("totalItems")) {
                        return json.get("totalItems").toString()
                    }
                    return ""
                } catch (e: Exception) {
                    return null
                }
            }
            return ""
        }

        /**
         * Upserts products in one transaction, first copying isFavourite and the favourite
         * sequence from any stored product with the same id onto each incoming one. That way a
         * catalogue refresh does not clear favourites; products with no stored copy keep the flags
         * they arrived with.
         */
        @JvmStatic
        fun mergeProductFlags(products: List<*>) {
            try {
                val realm = Realm.getDefaultInstance()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                for (item in products) {
                    val product: Product = item as Product
                    val foundProduct: Product? = findProductById(realm, product.getId())
                    if (foundProduct != null) {
                        val isFavourite = foundProduct.isFavourite()
                        val favoriteSequence = foundProduct.getFavoriteSequence()
                        // The stored sequence is kept only for a stored favourite; a stored
                        // non-favourite clears any sequence the incoming product carried.
                        if (isFavourite) {
                            product.setFavoriteSequence(favoriteSequence)
                        } else {
                            product.setFavoriteSequence(null)
                        }
                        product.setIsFavourite(isFavourite)
                    }
                    realm.copyToRealmOrUpdate(product)
                }
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns visible categories whose categoryID is any of collectionIds, by opening a group
         * on the underlying TableQuery and joining equalTo conditions with or(). The two
         * checkIfValid calls before reaching the TableQuery confirm the realm is still open.
         */
        @JvmStatic
        fun getProductsByCategories(realm: Realm, collectionIds: RealmList<*>): RealmResults<SearchTagModel> {
            val searchTagQuery: RealmQuery<SearchTagModel> = realm.where(SearchTagModel::class.java)
            searchTagQuery.equalTo("hideFromSearch", java.lang.Boolean.FALSE)
            // Matches any of the given category ids inside one OR group.
            val queryRealm = searchTagQuery.realm
            queryRealm.checkIfValid()
            queryRealm.checkIfValid()
            val tableQuery = searchTagQuery.query
            tableQuery.beginGroup()
            var i = 0
            for (collectionId in collectionIds) {
                // tableQuery.or() runs only between two ids, never before the first or after the
                // last.
                if (i != 0) {
                    queryRealm.checkIfValid()
                    tableQuery.or()
                }
                // With ids [a, b, c] the query becomes hideFromSearch == false AND (categoryID ==
                // a OR categoryID == b OR categoryID == c); a non-String id fails the cast.
                searchTagQuery.equalTo("categoryID", collectionId as String?)
                i++
            }
            queryRealm.checkIfValid()
            tableQuery.endGroup()

            return searchTagQuery.findAll()
        }

        /**
         * Upserts every Message in one transaction; a non-Message element stops the loop and the
         * exception is only printed.
         */
        @JvmStatic
        fun saveMessageList(list: List<*>) {
            try {
                val realm = Realm.getDefaultInstance()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                for (message in list) {
                    realm.copyToRealmOrUpdate(message as Message)
                }
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reads the pagination object of a response from the isSearchspringActive branch; errors
         * propagate as JSONException for parsePagination to catch.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parsePaginationInfo(json: JSONObject): PaginationInfo {
            val paginationData = PaginationInfo()
            val pagination = json.getJSONObject("pagination")
            paginationData.currentPage = pagination.getInt("currentPage")
            // These reads make nextPage, previousPage and defaultPerPage required integers: a
            // missing or non-numeric one throws, and parsePagination then returns null.
            pagination.getInt("nextPage")
            pagination.getInt("previousPage")
            pagination.getInt("defaultPerPage")
            // currentPage 2 of totalPages 5 leaves 3, so hasNextPage is true; currentPage 5 of 5
            // leaves 0 and gives false.
            val remainingPages: Int = pagination.getInt("totalPages") - paginationData.currentPage
            paginationData.hasNextPage = remainingPages > 0
            return paginationData
        }

        /**
         * Upserts one UserRecord with the shared transaction order; failures are printed.
         */
        @JvmStatic
        fun saveUserRecord(record: UserRecord) {
            try {
                val realm = Realm.getDefaultInstance()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                realm.copyToRealmOrUpdate(record)
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Decides from totalItems, startIndex and currentItemCount whether another page exists.
         * Missing fields count as 0, and a value that is not an Int, such as a string, throws and
         * the method answers true.
         */
        @JvmStatic
        fun hasMorePages(json: JSONObject): Boolean {
            try {
                var totalItems = 0
                var startIndex = 0
                var currentItemCount = 0
                if (json.has("totalItems")) {
                    totalItems = json.get("totalItems") as Int
                }
                if (json.has("startIndex")) {
                    startIndex = json.get("startIndex") as Int
                }
                if (json.has("currentItemCount")) {
                    currentItemCount = json.get("currentItemCount") as Int
                }
                // The test is equality: total 50, start 40 and count 10 give false, start 20 gives
                // true, and an object with none of the three fields gives 0 == 0 and false.
                if (startIndex + currentItemCount == totalItems) {
                    return false
                }
            } catch (e: Exception) {
            }
            return true
        }

        /**
         * Upserts one product after copying favourite state from the stored copy, the
         * single-product counterpart of mergeProductFlags.
         */
        @JvmStatic
        fun saveProduct(product: Product) {
            try {
                val realm = Realm.getDefaultInstance()

                // The favourite lookup runs before the transaction on the same default instance,
                // so the flags copied onto the incoming product are the last committed ones.
                val foundProduct: Product? = findProductById(realm, product.getId())
                if (foundProduct != null) {
                    val isFavourite = foundProduct.isFavourite()
                    val favoriteSequence = foundProduct.getFavoriteSequence()
                    if (isFavourite) {
                        product.setFavoriteSequence(favoriteSequence)
                    } else {
                        product.setFavoriteSequence(null)
                    }
                    product.setIsFavourite(isFavourite)
                }

                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                realm.copyToRealmOrUpdate(product)
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The single StoreInfo row of the passed realm, or null when none is stored.
         */
        @JvmStatic
        fun getStoreInfo(realm: Realm): StoreInfo? {
            return realm.where(StoreInfo::class.java).findFirst()
        }

        /**
         * Upserts every Showcase in one transaction; on failure only a fixed tag and message are
         * logged, with no stack trace.
         */
        @JvmStatic
        fun saveShowcaseList(showcaseList: List<*>) {
            try {
                val realm = Realm.getDefaultInstance()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()

                for (showcase in showcaseList) {
                    realm.copyToRealmOrUpdate(showcase as Showcase)
                }
                realm.commitTransaction()
            } catch (e: Exception) {
                Log.e("showcaseTest", "updateDbShowcaseList2")
            }
        }

        /**
         * Builds the list of filter groups for the active integration, each branch with its own
         * parser and keep rules. A JSON error in any branch falls through to null, as does having
         * no active integration.
         */
        @JvmStatic
        fun parseFacets(json: JSONObject): ArrayList<*>? {
            if (Integration.isSearchspringActive()) {
                try {
                    val facets = json.getJSONArray("facets")
                    val cleanFacets = ArrayList<FilterGroup>()
                    for (i in 0 until facets.length()) {
                        val facet = parseFacet(facets.get(i) as JSONObject) ?: continue
                        val displayType = facet.displayType
                        // Only four kinds survive the first branch: hierarchy facets whose
                        // selectType is "single", grid facets, palette facets, and any facet whose
                        // field is "vendor". A list facet on color is dropped; a grid facet is
                        // kept.
                        if (displayType == null || !displayType.equals("hierarchy") || !facet.selectType.equals("single")) {
                            if ((displayType == null || !displayType.equals("grid")) && !facet.field.equals("vendor")) {
                                if (displayType == null || !displayType.equals("palette")) {
                                    continue
                                }
                            }
                        }
                        // Inactive facets survive only with at least one value; an active facet is
                        // kept even with none.
                        if (!facet.active) {
                            val values = facet.values
                            if (values == null || values.size <= 0) {
                                continue
                            }
                        }
                        cleanFacets.add(facet)
                    }
                    return cleanFacets
                } catch (e: Exception) {
                }
            } else if (Integration.isActive("boostsearch")) {
                try {
                    val filter: JSONObject =
                        json.get("filter") as JSONObject
                    val options =
                        filter.get("options") as JSONArray
                    val cleanFacets = ArrayList<FilterGroup>()
                    for (i in 0 until options.length()) {
                        // In this branch one option that fails to parse makes the whole result
                        // null, whereas the first branch skips facets that fail.
                        val facet: FilterGroup =
                            parseFilterOption(options.get(i) as JSONObject)
                                ?: return null
                        // Kept only when the option's status was active and at least one value
                        // parsed.
                        if (facet.active && facet.values != null && facet.values.size > 0) {
                            cleanFacets.add(facet)
                        }
                    }
                    return cleanFacets
                } catch (e: Exception) {
                }
            } else if (Integration.isActive("searchanise")) {
                try {
                    val facets =
                        json.get("facets") as JSONArray

                    val cleanFacets = ArrayList<FilterGroup>()

                    for (i in 0 until facets.length()) {

                        // A facet is skipped when the hide_collection_filter setting is "true" and
                        // its attribute is collections, when the stock filter is hidden and its
                        // attribute is stock_status, or when show_on_mobile is present and not
                        // "Y". Facets without an attribute pass the first two checks.
                        if ((!Integration.getSettingValue("searchanise", "hide_collection_filter").equals("true") || !(facets.get(i) as JSONObject).has(
                                "attribute"
                            ) || (facets.get(i) as JSONObject).get("attribute") != "collections") && (!Integration.isStockFilterHidden() || !(facets.get(
                                i
                            ) as JSONObject).has("attribute") || (facets.get(i) as JSONObject).get(
                                "attribute"
                            ) != "stock_status") && (!(facets.get(
                                i
                            ) as JSONObject).has("show_on_mobile") || (facets.get(i) as JSONObject).get(
                                "show_on_mobile"
                            ) == "Y")
                        ) {
                            val facet: FilterGroup =
                                parseBucketFacet(facets.get(i) as JSONObject)
                                    ?: return null

                            if (facet.values != null && facet.values.size > 0) {
                                cleanFacets.add(facet)
                            }
                        }
                    }
                    return cleanFacets
                } catch (e: Exception) {
                }
            }
            return null
        }

        /**
         * Upserts every Integration in one transaction; a null list returns at once and any
         * failure is dropped without printing.
         */
        @JvmStatic
        fun saveIntegrationList(list: RealmList<*>?) {
            if (list == null) return
            try {
                val realm = Realm.getDefaultInstance()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                for (integration in list) {
                    realm.copyToRealmOrUpdate(integration as Integration)
                }
                realm.commitTransaction()
            } catch (ignored: Exception) {
            }
        }

        /**
         * Wraps key in double quotes and replaces line feed, carriage return and the double quote
         * with %0A, %0D and %22; every other character is copied as is. The key a"b becomes
         * "a%22b".
         */
        @JvmStatic
        fun appendQuotedKey(builder: StringBuilder, key: String) {
            builder.append('"')
            for (i in 0 until key.length) {
                when (val c = key[i]) {
                    '\n' -> builder.append("%0A")
                    '\r' -> builder.append("%0D")
                    '"' -> builder.append("%22")
                    else -> builder.append(c)
                }
            }
            builder.append('"')
        }

        /**
         * Returns the sort choices for the active integration. The first branch reads them from
         * the response; the other two return fixed lists; no active integration returns an empty
         * list.
         */
        @JvmStatic
        fun parseSortOptions(json: JSONObject?): ArrayList<*>? {
            if (Integration.isSearchspringActive()) {
                try {
                    val items = ArrayList<SortOption>()
                    if (json != null && json.has("sorting")) {
                        val sortObj = json.getJSONObject("sorting")
                        if (sortObj.has("options")) {
                            val config = sortObj.getJSONArray("options")
                            for (i in 0 until config.length()) {
                                val sortOption = config.get(i) as JSONObject
                                val item = SortOption()
                                if (sortOption.has("field")) {
                                    item.field = sortOption.getString("field")
                                }
                                if (sortOption.has("direction")) {
                                    // Any direction other than exactly "asc" sorts descending, so
                                    // "desc" and "ASC" both give true; a missing direction leaves
                                    // SortOption's default.
                                    item.descending = !sortOption.getString("direction")
                                        .equals("asc")
                                }
                                if (sortOption.has("label")) {
                                    item.label = sortOption.getString("label")
                                }
                                items.add(item)
                            }
                            // Returns null, not an empty list, when sorting or its options are
                            // missing or any entry fails to parse.
                            return items
                        }
                    }
                } catch (e: Exception) {
                }
                return null
            } else if (Integration.isActive("boostsearch")) {
                // The second and third branches return fixed lists of eight options whose labels
                // come from string resources, in the order they are added; the resource reads need
                // BelritoApplication.instance to be set.
                val items = ArrayList<SortOption>()
                run {
                    val item = SortOption()
                    item.field = "manual"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_featured)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "created-descending"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_newest)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "created-ascending"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_oldest)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "best-selling"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_best_sellers)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "price-ascending"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_price_low_to_high)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "price-descending"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_price_high_to_low)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "title-ascending"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_price_a_to_z)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "title-descending"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_price_z_to_a)
                    items.add(item)
                }
                return items
            } else if (Integration.isActive("searchanise")) {
                // Same eight labels as the branch above, with field strings in query-parameter
                // form and price high-to-low listed before low-to-high, the reverse of the list
                // above.
                val items = ArrayList<SortOption>()
                run {
                    val item = SortOption()
                    item.field = "sortBy=relevance"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_featured)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "sortBy=created&sortOrder=desc"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_newest)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "sortBy=created&sortOrder=asc"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_oldest)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "sortBy=sales_amount&sortOrder=desc"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_best_sellers)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "sortBy=price&sortOrder=desc"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_price_high_to_low)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "sortBy=price&sortOrder=asc"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_price_low_to_high)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "sortBy=title&sortOrder=asc"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_price_a_to_z)
                    items.add(item)
                }
                run {
                    val item = SortOption()
                    item.field = "sortBy=title&sortOrder=desc"
                    item.label = BelritoApplication.instance
                        .getResources().getString(R.string.sort_button_title_price_z_to_a)
                    items.add(item)
                }
                return items
            }
            // No active integration gives an empty list, unlike a failure in the first branch,
            // which gives null.
            return ArrayList<SortOption>()
        }

        /**
         * Same contract as saveListAsync, using u0_2.translateList and TranslatedListCallback(1, ...).
         */
        @JvmStatic
        fun saveListAsyncCallback(callback: ServiceCallback, list: List<*>) {
            // Takes the callback first and the list second, the reverse of saveListAsync and
            // saveArrayListAsync, so Java callers must mind the argument order.
            try {
                if (TranslationHelper.isTranslationEnabled()) {
                    if (list.isEmpty()) {
                        callback.onComplete(arrayOf<Any?>(list), true)
                        return
                    }
                    com.google.crypto.tink.shaded.protobuf.u0_2.translateList(list, TranslatedListCallback(1, callback, list))
                } else {
                    Handler(Looper.getMainLooper()).post {
                        callback.onComplete(
                            arrayOf<Any?>(list),
                            true
                        )
                    }
                }
            } catch (e: Exception) {
                callback.onComplete(arrayOf<Any?>(), false)
                e.printStackTrace()
            }
        }

        /**
         * Wraps type with H_2's one-argument constructor; mapType uses it for the extra entry it
         * appends to the parameter types, and createProjection is the form that also passes a
         * projection kind.
         */
        @JvmStatic
        fun wrapAsTypeProjection(type: o6.y_2): H_2 = H_2(type)

        /**
         * A null or empty id returns null without querying; otherwise the first Showcase with that
         * id, or null.
         */
        @JvmStatic
        fun findShowcaseById(realm: Realm, id: String?): Showcase? {
            if (TextUtils.isEmpty(id)) {
                return null
            }
            val showcaseRealmQuery: RealmQuery<Showcase> = realm.where(Showcase::class.java)
            showcaseRealmQuery.equalTo("id", id)
            return showcaseRealmQuery.findFirst()
        }

        /**
         * Upserts the SyncInfo through the realm passed in rather than the default instance;
         * failures are printed.
         */
        @JvmStatic
        fun saveSyncInfo(realm: Realm, record: SyncInfo) {
            try {
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                realm.copyToRealmOrUpdate(record)
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Removes the backslash in front of each listed character, one pair at a time in the order
         * written; null and empty input come back unchanged. a\+b\(c\) becomes a+b(c).
         */
        @JvmStatic
        fun unescapeSearchQuery(query: String?): String? {
            if (TextUtils.isEmpty(query)) {
                return query
            }
            var cleanQuery: String = query!!
            if (cleanQuery.contains("\\+")) {
                cleanQuery = cleanQuery.replace("\\+", "+")
            }
            if (cleanQuery.contains("\\-")) {
                cleanQuery = cleanQuery.replace("\\-", "-")
            }
            if (cleanQuery.contains("\\=")) {
                cleanQuery = cleanQuery.replace("\\=", "=")
            }
            if (cleanQuery.contains("\\&")) {
                cleanQuery = cleanQuery.replace("\\&", "&")
            }
            if (cleanQuery.contains("\\|")) {
                cleanQuery = cleanQuery.replace("\\|", "|")
            }
            if (cleanQuery.contains("\\>")) {
                cleanQuery = cleanQuery.replace("\\>", ">")
            }
            if (cleanQuery.contains("\\!")) {
                cleanQuery = cleanQuery.replace("\\!", "!")
            }
            if (cleanQuery.contains("\\(")) {
                cleanQuery = cleanQuery.replace("\\(", "(")
            }
            if (cleanQuery.contains("\\)")) {
                cleanQuery = cleanQuery.replace("\\)", ")")
            }
            if (cleanQuery.contains("\\{")) {
                cleanQuery = cleanQuery.replace("\\{", "{")
            }
            if (cleanQuery.contains("\\}")) {
                cleanQuery = cleanQuery.replace("\\}", "}")
            }
            if (cleanQuery.contains("\\[")) {
                cleanQuery = cleanQuery.replace("\\[", "[")
            }
            if (cleanQuery.contains("\\]")) {
                cleanQuery = cleanQuery.replace("\\]", "]")
            }
            if (cleanQuery.contains("\\^")) {
                cleanQuery = cleanQuery.replace("\\^", "^")
            }
            if (cleanQuery.contains("\\\"")) {
                cleanQuery = cleanQuery.replace("\\\"", "\"")
            }
            if (cleanQuery.contains("\\~")) {
                cleanQuery = cleanQuery.replace("\\~", "~")
            }
            if (cleanQuery.contains("\\*")) {
                cleanQuery = cleanQuery.replace("\\*", "*")
            }
            if (cleanQuery.contains("\\?")) {
                cleanQuery = cleanQuery.replace("\\?", "?")
            }
            if (cleanQuery.contains("\\:")) {
                cleanQuery = cleanQuery.replace("\\:", ":")
            }
            // The escaped backslash is handled after most other pairs, so order matters: input \\+
            // (two backslashes, then plus) loses the \+ pair first and ends as \+, while \\, ends
            // as a bare comma because the comma pair runs after this step.
            if (cleanQuery.contains("\\\\")) {
                cleanQuery = cleanQuery.replace("\\\\", "\\")
            }
            if (cleanQuery.contains("\\,")) {
                cleanQuery = cleanQuery.replace("\\,", ",")
            }
            return cleanQuery
        }

        /**
         * The single AppConfig row of the passed realm, or null; getConfigValue dereferences it
         * with !!.
         */
        @JvmStatic
        fun getAppConfig(realm: Realm): AppConfig? {
            return realm.where(AppConfig::class.java).findFirst()
        }

        /**
         * With translation off, the callback receives an empty array and true on the main thread.
         * With translation on, only the second isActive branch translates; the others pass an
         * empty array and false to the ProductDetailsCallback wrapper.
         */
        @JvmStatic
        fun loadDetailsAndCallback(product: Product, callback: ServiceCallback) {
            try {
                if (TranslationHelper.isTranslationEnabled()) {
                    // ProductDetailsCallback receives the original callback and the product, with
                    // 4 passed as given; the two branches that do not translate call it straight
                    // away with an empty array and false.
                    val detailsCallback = ProductDetailsCallback(callback, product, 4)
                    if (Integration.isActive("langshop")) {
                        detailsCallback.onComplete(arrayOf<Any?>(), false)
                    } else if (Integration.isActive("weglot")) {
                        // The same texts list goes both to ProductTranslationListener and to
                        // translate, together with the target language from TranslationHelper.
                        val texts = TranslationHelper.collectTexts(product, 0)
                        val targetLanguage = TranslationHelper.getTargetLanguage()
                        TranslationHelper.translate(ProductTranslationListener(texts, product, detailsCallback, 1), targetLanguage, texts)
                    } else {
                        detailsCallback.onComplete(arrayOf<Any?>(), false)
                    }
                } else {
                    // Without translation the callback gets an empty array and true, so it carries
                    // no product data; callers keep the product they passed in.
                    Handler(Looper.getMainLooper()).post {
                        callback.onComplete(
                            arrayOf<Any?>(),
                            true
                        )
                    }
                }
            } catch (e: Exception) {
                callback.onComplete(arrayOf<Any?>(), false)
                e.printStackTrace()
            }
        }

        /**
         * Builds one filter group from an option of the second integration's response, reading
         * optional keys one by one. Values come from parseRangeValues when values is an object and
         * from parseFilterValue per element when it is an array, then may be sorted. Any other
         * exception returns null, which parseFacets treats as a failure of the whole list.
         */
        @JvmStatic
        fun parseFilterOption(filter: JSONObject): FilterGroup? {
            try {
                val filterFacet = FilterGroup()
                if (filter.has("label")) {
                    filterFacet.label = filter.getString("label")
                }
                if (filter.has("filterType")) {
                    filterFacet.filterType = filter.getString("filterType")
                }
                if (filter.has("filterOptionId")) {
                    // The field gets "[]" appended, so filterOptionId pf_t_color becomes
                    // pf_t_color[]; parseFilterValue and parseRangeValues add the same suffix to
                    // each value's facetName.
                    filterFacet.field = filter.getString("filterOptionId") + "[]"
                }
                if (filter.has("displayType")) {
                    filterFacet.displayType = filter.getString("displayType")
                }
                if (filter.has("collapse")) {
                    // collapse is read only with getInt, so a non-numeric collapse throws and the
                    // whole option becomes null.
                    filter.getInt("collapse")
                }
                filterFacet.selectType =
                    if (filter.has("selectType")) filter.getString("selectType") else "multiple"
                if (filter.has("status")) {
                    // status must equal "active" exactly; any other value, or no status key,
                    // leaves active at FilterGroup's default.
                    filterFacet.active =
                        filter.get("status").equals("active")
                }
                if (filter.has("hierarchyDelimiter")) {
                    filterFacet.hierarchyDelimiter = filter.getString("hierarchyDelimiter")
                }
                if (filter.has("showExactRating")) {
                    filterFacet.showExactRating = filter.getBoolean("showExactRating")
                }
                if (filter.has("displayAllValuesInUppercaseForm")) {
                    filterFacet.uppercase = filter.getBoolean("displayAllValuesInUppercaseForm")
                }
                if (filter.has("prefix")) {
                    // The unescaped prefix is passed to parseFilterValue, which strips it from
                    // every label of this option.
                    filterFacet.prefix = unescapeSearchQuery(filter.getString("prefix"))
                }
                if (filter.has("values")) {
                    if (filter.get("values") is JSONObject) {
                        val values = filter.getJSONObject("values")
                        filterFacet.values =
                            parseRangeValues(filter.getString("filterOptionId"), values)
                    } else {
                        val valuesArr = filter.getJSONArray("values")
                        val optionId = filter.getString("filterOptionId")
                        val filterType = filterFacet.filterType
                        val showExactRating = filterFacet.showExactRating
                        val prefix = filterFacet.prefix
                        // Any exception inside the loop drops all values of this option and leaves
                        // values null, while the option itself is still returned.
                        val filterValues: ArrayList<FilterValue>? = try {
                            val parsedValues = ArrayList<FilterValue>()
                            for (i in 0 until valuesArr.length()) {
                                val filterValue = parseFilterValue(
                                    valuesArr.get(i) as JSONObject,
                                    optionId,
                                    filterType,
                                    showExactRating,
                                    prefix
                                )
                                if (filterValue != null) {
                                    parsedValues.add(filterValue)
                                }
                            }
                            parsedValues
                        } catch (e: Exception) {
                            null
                        }
                        // When sortType is present, values are sorted with FilterValueOrder built from this
                        // option. Options whose filterType is percent_sale are never sorted.
                        run sorting@{
                            if (filter.has("sortType") && !"percent_sale".equals(filterFacet.filterType)) {
                                if (filter.has("manualValues")) {
                                    val manualValues = filter.get("manualValues")
                                    val isNullValue: Boolean = try {
                                        // JSON null is stored as JSONObject.NULL, which equals
                                        // null, so a manualValues of null counts as absent. The
                                        // catch returns null from parseFilterOption itself, not
                                        // only from this block.
                                        manualValues.equals(null)
                                    } catch (e: Exception) {
                                        return null
                                    }
                                    // Manually ordered values keep their order unless sorting is requested.
                                    if (!isNullValue && filter.get("manualValues") is JSONArray
                                        && (filter.get("manualValues") as JSONArray).length() > 0
                                        && filter.has("sortManualValues") && !filter.getBoolean("sortManualValues")
                                    ) {
                                        return@sorting
                                    }
                                }
                                if (filterValues != null && filterValues.size > 0) {
                                    Collections.sort(filterValues, FilterValueOrder(filter, 0))
                                }
                            }
                        }
                        filterFacet.values = filterValues
                    }
                }
                return filterFacet
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Returns true at the first upper bound of typeParameter that mentions
         * typeParameter.l().w() anywhere in its argument tree, per containsTypeParameterArgument,
         * and, when typeConstructor is non-null, whose own w() equals typeConstructor. No bound
         * matching gives false.
         */
        @JvmStatic
        fun hasMatchingUpperBound(
            typeParameter: y5.V_2,
            typeConstructor: P_2?,
            visitedTypeParameters: Set<*>?
        ): Boolean {
            val upperBounds = typeParameter.getUpperBounds()
            for (bound in upperBounds) {
                val upperBound = bound as o6.y_2
                if (containsTypeParameterArgument(upperBound, typeParameter.l().w(), visitedTypeParameters)
                    && (typeConstructor == null || upperBound.w() == typeConstructor)
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Records the favourite flag in two places: the favoriteteList preference set of product
         * ids and the product row. Adding an id already present or removing one that is absent
         * leaves the set unchanged, but it is written back either way; any failure is dropped
         * without printing.
         */
        @JvmStatic
        fun updateFavourite(realm: Realm, product: Product, favourite: Boolean) {
            try {
                val storedFavourites = BelritoApplication.instance.preferences.getStringSet("favoriteteList", null)
                // The set handed out by SharedPreferences must not be modified in place.
                val favourites: MutableSet<String> =
                    if (storedFavourites == null) HashSet() else HashSet(storedFavourites)
                if (favourite && !favourites.contains(product.getId())) {
                    favourites.add(product.getId())
                } else if (!favourite) {
                    favourites.remove(product.getId())
                }
                // commit() writes the preference set before the Realm part runs, so if the Realm
                // update throws, the preference already holds the new state.
                BelritoApplication.instance.preferences.edit().putStringSet("favoriteteList", favourites).commit()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                // setFavourite comes after beginTransaction because the product may be a managed
                // object, and Realm rejects changes to managed objects outside a write
                // transaction.
                product.setFavourite(favourite)
                realm.copyToRealmOrUpdate(product)
                realm.commitTransaction()
            } catch (e: Exception) {
            }
        }

        /**
         * Builds Product objects from the products array of the second integration's response,
         * taking id, image, title, vendor, availability, prices and tags, then the favourite flag
         * from any stored product. A response without products, or any failure, returns an empty
         * list, so one malformed product drops the whole page.
         */
        @JvmStatic
        fun parseProductsJson(json: JSONObject): ArrayList<*> {
            try {
                val locale = Locale("en")
                if (!json.has("products")) {
                    return ArrayList<Product>()
                }
                val products = json.getJSONArray("products")
                val items = ArrayList<Product>()
                for (i in 0 until products.length()) {
                    val realmProduct = Product()
                    val product = products.get(i) as JSONObject
                    if (product.has("id")) {
                        realmProduct.setId(AppUtils.toProductId(product.getString("id")))
                    }
                    if (product.has("images")) {
                        // images must be an object here; key "1" supplies the main image URL, and
                        // every key becomes a Media through parseImagesObject.
                        if ((product.get("images") as JSONObject).has("1")) {
                            realmProduct.setImageUrl(product.getJSONObject("images").getString("1"))
                        }
                        parseImagesObject(product.get("images") as JSONObject, realmProduct)
                    } else if (product.has("images_info") && product.get("images_info") is JSONArray) {
                        val imagesInfo = product.getJSONArray("images_info")
                        if (imagesInfo.length() > 0 && (imagesInfo.get(0) as JSONObject).has("src")) {
                            realmProduct.setImageUrl((imagesInfo.get(0) as JSONObject).getString("src"))
                        }
                        parseImagesInfo(imagesInfo, realmProduct)
                    }
                    if (product.has("title")) {
                        realmProduct.setTitle(product.getString("title"))
                    }
                    if (product.has("vendor")) {
                        realmProduct.setVendor(product.getString("vendor"))
                    }
                    if (product.has("available")) {
                        // Availability defaults to true when the field is absent.
                        realmProduct.setAvailable(product.getBoolean("available"))
                    } else {
                        realmProduct.setAvailable(java.lang.Boolean.TRUE)
                    }
                    val currencySuffix = BelritoApplication.instance.getCurrency().code.toLowerCase(locale)
                    // Currency-specific keys win: with currency USD, price_min_usd and
                    // compare_at_price_min_usd are used, and only when the first is absent or JSON
                    // null does the plain price_min pair apply. JSONObject.NULL equals null, which
                    // is how a JSON null is skipped.
                    if (product.has("price_min_$currencySuffix")
                        && !product.get("price_min_$currencySuffix").equals(null)
                    ) {
                        realmProduct.setPrice(AppUtils.parsePrice(product.getString("price_min_$currencySuffix")))
                        val variants = RealmList<Variant>()
                        val variant = Variant()
                        variant.setPrice(AppUtils.parsePrice(product.getString("price_min_$currencySuffix")))
                        if (product.has("compare_at_price_min_$currencySuffix")
                            && !product.get("compare_at_price_min_$currencySuffix").equals(null)
                        ) {
                            realmProduct.setCompareAtPrice(
                                AppUtils.parsePrice(product.getString("compare_at_price_min_$currencySuffix"))
                            )
                            variant.setCompareAtPrice(
                                AppUtils.parsePrice(product.getString("compare_at_price_min_$currencySuffix"))
                            )
                        }
                        realmProduct.setCurrencyCode(BelritoApplication.instance.getCurrency().code)
                        variant.setCurrencyCode(BelritoApplication.instance.getCurrency().code)
                        variants.add(variant)
                        realmProduct.setVariants(variants)
                    } else if (product.has("price_min") && !product.get("price_min").equals(null)) {
                        realmProduct.setPrice(AppUtils.parsePrice(product.getString("price_min")))
                        val variants = RealmList<Variant>()
                        val variant = Variant()
                        variant.setPrice(AppUtils.parsePrice(product.getString("price_min")))
                        if (product.has("compare_at_price_min") && !product.get("compare_at_price_min").equals(null)) {
                            realmProduct.setCompareAtPrice(AppUtils.parsePrice(product.getString("compare_at_price_min")))
                            variant.setCompareAtPrice(AppUtils.parsePrice(product.getString("compare_at_price_min")))
                        }
                        variant.setCurrencyCode(BelritoApplication.instance.getCurrency().code)
                        realmProduct.setCurrencyCode(BelritoApplication.instance.getCurrency().code)
                        variants.add(variant)
                        realmProduct.setVariants(variants)
                    }
                    if (product.has("tags")) {
                        val jsonTags = product.getJSONArray("tags")
                        if (jsonTags.length() > 0) {
                            val tags = RealmList<String>()
                            for (j in 0 until jsonTags.length()) {
                                tags.add(jsonTags.getString(j))
                            }
                            realmProduct.setTags(tags)
                        }
                    }
                    // Only the favourite flag is copied from the stored product, not its sequence;
                    // mergeProductFlags and saveProduct carry the sequence when products are
                    // saved.
                    val foundProduct: Product? = findProductById(Realm.getDefaultInstance(), realmProduct.getId())
                    if (foundProduct != null) {
                        realmProduct.setFavourite(foundProduct.isFavourite())
                    }
                    items.add(realmProduct)
                }
                return items
            } catch (e: Exception) {
                return ArrayList<Product>()
            }
        }

        /**
         * When bit 2 of flags is clear, abbreviation is passed on as the constructor a bound must
         * equal; when it is set, null is passed and any bound mentioning the type parameter
         * counts. Flags 0 check the constructor, flags 2 do not; visited parameters are always
         * null here.
         */
        @JvmStatic
        fun hasMatchingUpperBoundDefault(
            typeParameter: y5.V_2,
            abbreviation: P_2?,
            flags: Int
        ): Boolean {
            val equalityMustBeChecked = (flags and 2) == 0
            return hasMatchingUpperBound(typeParameter, if (equalityMustBeChecked) abbreviation else null, null)
        }

        /**
         * Upserts the StoreInfo through the realm passed in; failures are printed.
         */
        @JvmStatic
        fun saveStoreInfo(storeInfo: StoreInfo, realm: Realm) {
            try {
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                realm.copyToRealmOrUpdate(storeInfo)
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Turns a min/max object into two FilterValues labelled "min" and "max" with facetName
         * optionId plus "[]". Both values JSON null gives null; only one null gives the text
         * "null" for that side. {"min":10,"max":200} with pf_p_price gives values "10" and "200"
         * under pf_p_price[]; a missing min or max key throws and returns null.
         */
        @JvmStatic
        fun parseRangeValues(optionId: String?, values: JSONObject): ArrayList<*>? {
            return try {
                if (values.get("min").equals(null) && values.get("max").equals(null)) {
                    return null
                }
                val filterValues = ArrayList<FilterValue>()
                val min = FilterValue()
                min.value = "" + values.get("min")
                min.facetName = optionId + "[]"
                min.label = "min"
                val max = FilterValue()
                max.value = "" + values.get("max")
                max.facetName = optionId + "[]"
                max.label = "max"
                filterValues.add(min)
                filterValues.add(max)
                filterValues
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Returns null when restriction.a(function) is true, and restriction's description
         * otherwise.
         */
        @JvmStatic
        fun getDescriptionIfNotAllowed(
            restriction: v6.e,
            function: y5.u_2
        ): String? = if (restriction.a(function)) null else restriction.getDescription()

        /**
         * Records the name and time of the last successful sync, updating the existing row or
         * creating one. The update branch has no catch, so a Realm error there propagates to the
         * caller.
         */
        @JvmStatic
        fun updateLastSync(realm: Realm, lastSyncName: String?, lastSyncDate: Date?) {
            val syncInfo = getLastSync(realm)
            if (syncInfo != null) {
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                /*
                 * Update sync time if record exists for the last success sync.
                 */
                realm.beginTransaction()
                syncInfo.setLastSyncName(lastSyncName)
                syncInfo.setLastSyncDate(lastSyncDate)
                realm.commitTransaction()
            } else {
                /*
                 * Insert a new sync time if a record does not exist for the last success sync.
                 */
                val newRecord = SyncInfo()
                // The new row gets id 1, which resetDatabase checks before restoring a saved sync
                // row.
                newRecord.id = 1
                newRecord.lastSyncName = lastSyncName
                newRecord.lastSyncDate = lastSyncDate
                saveSyncInfo(realm, newRecord)
            }
        }

        /**
         * Builds one FilterValue from an element of an option's values array, either a plain value
         * or a from/to range, with a display label and a value string. A doc_count of 0 returns
         * null, and any exception, including a missing doc_count, returns null so
         * parseFilterOption skips the element.
         */
        @JvmStatic
        fun parseFilterValue(
            filterValue: JSONObject, facetName: String,
            type: String?, showExactRating: Boolean, facetPrefix: String?
        ): FilterValue? {
            return try {
                if (filterValue.has("doc_count") && filterValue.getInt("doc_count") == 0) {
                    return null
                }
                val filterValueToApply = FilterValue()
                var label: String
                if (!filterValue.has("from") && !filterValue.has("to")) {
                    label = if (filterValue.has("key")) {
                        Html.fromHtml(filterValue.getString("key"), Html.FROM_HTML_MODE_LEGACY).toString()
                    } else if (filterValue.has("displayName")) {
                        Html.fromHtml(filterValue.getString("displayName"), Html.FROM_HTML_MODE_LEGACY).toString()
                    } else {
                        ""
                    }
                } else {
                    var fromLabel = ""
                    if (filterValue.has("from")) {
                        // Range bounds are formatted as prices with the app's currency when
                        // facetName is pf_p_price or type is price, and shown as raw numbers
                        // otherwise; pf_ps_percent_sale appends a percent sign. A null type with
                        // another facetName throws at type!! and the value is dropped.
                        fromLabel = if (facetName != "pf_p_price" && type!! != "price") {
                            "" + filterValue["from"]
                        } else {
                            "" + AppUtils.formatPrice(filterValue["from"], BelritoApplication.instance.getCurrency().code)
                        }
                        if (facetName == "pf_ps_percent_sale") {
                            fromLabel = "$fromLabel%"
                        }
                    }
                    label = "$fromLabel - "
                    if (filterValue.has("to")) {
                        label = if (facetName != "pf_p_price" && type!! != "price") {
                            label + filterValue["to"]
                        } else {
                            label + AppUtils.formatPrice(
                                filterValue["to"],
                                BelritoApplication.instance.getCurrency().code
                            )
                        }
                        if (facetName == "pf_ps_percent_sale") {
                            label = "$label%"
                        }
                    }
                    // An open range reads as text: from missing and to 50 gives " - 50", which
                    // becomes the filter_option_under string, a space and 50; from 10 and no to
                    // gives "10 - ", which becomes 10, a space and the filter_option_above string.
                    if (label.startsWith(" - ")) {
                        label = label.replace(
                            " - ",
                            BelritoApplication.instance.getString(R.string.filter_option_under) + " "
                        )
                    } else if (label.endsWith(" - ")) {
                        label = label.replace(
                            " - ",
                            " " + BelritoApplication.instance.getString(R.string.filter_option_above)
                        )
                    }
                }
                // Any displayName or label in the JSON replaces the label built above, including a
                // range label.
                if (filterValue.has("displayName")) {
                    label = Html.fromHtml(
                        filterValue.getString("displayName"), Html.FROM_HTML_MODE_LEGACY
                    ).toString()
                } else if (filterValue.has("label")) {
                    label = filterValue.getString("label")
                } else if (!filterValue.has("from") && !filterValue.has("to") && label.contains(":")) {
                    // For plain values with neither displayName nor label, a colon keeps only the
                    // second piece: "Color:Red" gives "Red".
                    label = Pattern.compile(":").split(label)[1]
                }
                // The option's prefix is removed wherever it occurs in the label: prefix Brand_
                // turns Brand_Nike into Nike.
                filterValueToApply.label = if (!TextUtils.isEmpty(facetPrefix) && !TextUtils.isEmpty(
                        label
                    )
                ) {
                    label.replace(
                        facetPrefix!!, ""
                    )
                } else {
                    label
                }
                if (!filterValue.has("from") && !filterValue.has("to")) {
                    // Stock values need a non-null type: key in-stock gives "true" and any other
                    // key gives "false". For other plain values the value is key, else tag, else
                    // displayName.
                    if (type!! == "stock") {
                        if ("in-stock" == filterValue.getString("key")) {
                            filterValueToApply.value = "true"
                        } else {
                            filterValueToApply.value = "false"
                        }
                    } else if (filterValue.has("key")) {
                        filterValueToApply.value = filterValue.getString("key")
                    } else if (filterValue.has("tag")) {
                        filterValueToApply.value = filterValue.getString("tag")
                    } else if (filterValue.has("displayName")) {
                        filterValueToApply.value = filterValue.getString("displayName")
                    }
                } else {
                    // Range values become from and to joined by a colon, keeping the colon when
                    // one side is missing: 10 and 50 give "10:50", only 50 gives ":50", only 10
                    // gives "10:".
                    val fromToValue = (if (filterValue.has("from")) "" + filterValue["from"] else "") + ":"
                    filterValueToApply.value =
                        if (filterValue.has("to")) fromToValue + filterValue["to"] else fromToValue
                }
                filterValueToApply.facetName = facetName + "[]"
                if (type != null) {
                    filterValueToApply.type = type
                }
                // doc_count is read again here without a has check, so an element without
                // doc_count throws and is skipped.
                filterValueToApply.count = filterValue.getInt("doc_count")
                filterValueToApply.showExactRating = showExactRating
                filterValueToApply
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Delegates to p6.d.a.b with the arguments in the same order and returns its answer
         * unchanged.
         */
        @JvmStatic
        fun isSubtypeOf(type: o6.y_2, superType: o6.y_2): Boolean {
            return p6.d.a.b(type, superType)
        }

        /**
         * Same contract as saveListAsync, using u0_2.translateRealmList and TranslatedListCallback(4, ...). On failure this one logs a
         * fixed message instead of a stack trace.
         */
        @JvmStatic
        fun saveShowcaseListAsync(list: RealmList<*>, callback: ServiceCallback) {
            try {
                if (TranslationHelper.isTranslationEnabled()) {
                    // An empty list is returned to the callback at once, as in saveListAsync, but
                    // through if/else rather than an early return.
                    if (list.isEmpty()) {
                        callback.onComplete(arrayOf<Any?>(list), true)
                    } else {
                        com.google.crypto.tink.shaded.protobuf.u0_2.translateRealmList(list, TranslatedListCallback(4, callback, list))
                    }
                } else {
                    Handler(Looper.getMainLooper()).post {
                        callback.onComplete(
                            arrayOf<Any?>(list),
                            true
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e("showcaseTest", "updateShowcaseList2")
                callback.onComplete(arrayOf<Any?>(), false)
            }
        }

        /**
         * Exclusive end index of a zero-based 20-item page, capped at size: page 2 with 45 items
         * gives 45, with 100 items gives 60. The result is never null despite the nullable type.
         */
        @JvmStatic
        fun getPageEnd(page: Int, size: Int): Int? {
            val end: Int = page * 20 + 20
            return if (end <= size) end else size
        }

        /**
         * Calls o6.e0_2.h with true; mapType uses it when a type-parameter reference is marked by
         * B(), before mapping its first upper bound.
         */
        @JvmStatic
        fun makeNullableType(type: o6.y_2): o6.g0_2 {
            return o6.e0_2.h(type, true)
        }

        /**
         * Returns second when first is empty, first when second is empty, and a z5.i_2 over both,
         * first then second, when neither is; two empty inputs give first.
         */
        @JvmStatic
        fun combineAnnotations(first: z5.h_2, second: z5.h_2): z5.h_2 {
            var combined = first
            if (first.isEmpty()) {
                combined = second
            } else if (!second.isEmpty()) {
                combined = z5.i_2(arrayOf(first, second))
            }
            return combined
        }

        /**
         * Maps type to a value built from Q5.h_2, trying branches in order: the special form
         * detected by h2.a_2.f0, values built directly from the constructor, then descriptor-based
         * branches, each returning on its first match. writeGenericType.a is told of the result on
         * some paths, and type-parameter references recurse with y6.c.a in its place. Types
         * matching no branch throw UnsupportedOperationException.
         */
        @JvmStatic
        fun mapType(type: o6.y_2, mode: Q5.w_2, writeGenericType: k5.a_2): Any {
            val defaultMode = mode
            val configuration = Q5.h_2.f
            // This branch rebuilds the type through h2.a_2.f with the parameter types read from c0
            // followed by one extra projection built from the last type argument, then maps the
            // rebuilt type with the same mode and writeGenericType.
            if (h2.a_2.f0(type)) {
                // Suspend function types are mapped through their continuation-based form.
                h2.a_2.f0(type)
                val builtIns = getBuiltIns2(type)
                val annotations = type.getAnnotations()
                val receiverType = h2.a_2.a0(type)
                val contextReceiverTypes = h2.a_2.S(type)
                val parameterProjections = h2.a_2.c0(type)
                val parameterTypes = ArrayList<Any?>(Y4.t_2.j(parameterProjections, 10))
                for (projection in parameterProjections) {
                    parameterTypes.add(projection.b())
                }
                val attributes = o6.K_2.c
                val continuationConstructor: P_2 = v5.q_2.a.u()
                h2.a_2.e0(type)
                // The last type argument supplies the type for the extra trailing projection, and
                // type.B(), the flag that also decides makeNullableType further down, is reapplied
                // to the rebuilt type through b0_4.
                val returnType = type.s().last().b()
                val allParameterTypes = parameterTypes +
                    o6.c.u(listOf(wrapAsTypeProjection(returnType)), attributes, continuationConstructor, false)
                val nullableAnyType: C_2 = getBuiltIns2(type).p()
                return mapType(
                    h2.a_2.f(builtIns, annotations, receiverType, contextReceiverTypes, allParameterTypes, nullableAnyType, false)
                        .b0_4(type.B()),
                    mode,
                    writeGenericType
                )
            }
            val typeSystem = p6.m_2.a
            val constructor = typeSystem.l0(type)
            var mapped: Any? = null
            if (H0.b.Z(constructor)) {
                val primitiveType = H0.b.K(constructor)
                if (primitiveType != null) {
                    // H0.b.K gives one of eight entries, mapped one to one onto Q5.m_2 constants;
                    // any other entry throws NoWhenBranchMatchedException.
                    val primitiveAsmType: Q5.l_2 = when (primitiveType) {
                        v5.l_2.BOOLEAN -> Q5.m_2.a
                        v5.l_2.CHAR -> Q5.m_2.b
                        v5.l_2.BYTE -> Q5.m_2.c
                        v5.l_2.SHORT -> Q5.m_2.d_2
                        v5.l_2.INT -> Q5.m_2.e
                        v5.l_2.FLOAT -> Q5.m_2.f
                        v5.l_2.LONG -> Q5.m_2.g
                        v5.l_2.DOUBLE -> Q5.m_2.h
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The result goes through H0.b.l with a nullable flag taken from H0.b.i0 or
                    // from H0.b.U with H5.z_2.p.
                    val nullable = H0.b.i0(type) || H0.b.U(type, H5.z_2.p)
                    mapped = H0.b.l(primitiveAsmType, nullable)
                } else {
                    val arrayElementType = H0.b.J(constructor)
                    if (arrayElementType != null) {
                        // A constructor with an element entry from H0.b.J is mapped to "["
                        // followed by that element's descriptor from f6.d.
                        mapped = Q5.h_2.c("[" + f6.d.get(arrayElementType).getDesc())
                    } else if (H0.b.p0(constructor)) {
                        val fqName = H0.b.B(constructor)
                        val classId = if (fqName != null) x5.d.f(fqName) else null
                        if (classId != null) {
                            // Mutable collection classes are left to the class mapping below.
                            var isMutabilityMapped = false
                            // The list in x5.d.n is consulted only when mode.g is false; with
                            // mode.g true every class id found here is mapped straight through
                            // f6.c.e.
                            if (!mode.g) {
                                val mutabilityMappings = x5.d.n
                                if (mutabilityMappings !is Collection<*> || !mutabilityMappings.isEmpty()) {
                                    for (mapping in mutabilityMappings) {
                                        if (mapping.a == classId) {
                                            isMutabilityMapped = true
                                            break
                                        }
                                    }
                                }
                            }
                            if (!isMutabilityMapped) {
                                val internalName = f6.c.e(classId)
                                mapped = Q5.h_2.d(internalName)
                            }
                        }
                    }
                }
            }
            // Each value mapped above passes through H0.b.l with mode.a and is reported to
            // writeGenericType before returning; later branches report to it themselves or not at
            // all.
            if (mapped != null) {
                val result = H0.b.l(mapped, mode.a)
                writeGenericType.a(type, result, mode)
                return result
            }
            val typeConstructor = type.w()
            // An o6.x_2 constructor must carry an alternative in a; its argument-erased form from
            // eraseTypeArguments is mapped instead, and a missing alternative throws
            // AssertionError listing the types in b.
            if (typeConstructor is o6.x_2) {
                val alternative = typeConstructor.a
                if (alternative == null) {
                    val types = typeConstructor.b
                    throw AssertionError(
                        "There should be no intersection type in existing descriptors, but found: "
                                + types.joinToString()
                    )
                }
                return mapType(eraseTypeArguments(alternative), mode, writeGenericType)
            }
            // A constructor with no descriptor from i() throws UnsupportedOperationException
            // naming the type.
            val descriptor = typeConstructor.i()
                ?: throw UnsupportedOperationException("no descriptor for type constructor of $type")
            // Descriptors for which q6.l_2.f is true map to the fixed name error/NonExistentClass
            // without calling writeGenericType.
            if (q6.l_2.f(descriptor)) {
                val errorType = Q5.h_2.d("error/NonExistentClass")
                descriptor as y5.f
                return errorType
            }
            val isClass = descriptor is y5.f
            val isForAnnotationParameter = mode.c
            // Exactly one type argument is required. An IN_VARIANCE argument maps the element to
            // java/lang/Object; otherwise the element is mapped recursively with mode.i for
            // INVARIANT or mode.f for the rest, each falling back to mode when null, and when
            // mode.c is set mode is passed on unchanged.
            if (isClass && v5.i_2.z(type)) {
                if (type.s().size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val argument = type.s()[0]
                val elementType = argument.b()
                val elementAsmType: Any
                if (argument.a() == h0_2.IN_VARIANCE) {
                    elementAsmType = Q5.h_2.d("java/lang/Object")
                } else {
                    val variance = argument.a()
                    val argumentMode: Q5.w_2 = if (!isForAnnotationParameter) {
                        when (variance) {
                            h0_2.IN_VARIANCE -> mode.h ?: defaultMode
                            h0_2.INVARIANT -> mode.i ?: defaultMode
                            else -> mode.f ?: defaultMode
                        }
                    } else {
                        defaultMode
                    }
                    elementAsmType = mapType(elementType, argumentMode, writeGenericType)
                }
                return Q5.h_2.c("[" + Q5.h_2.k(elementAsmType as Q5.m_2))
            }
            if (isClass) {
                // When a6.i_2.b holds and mode.b is false, the type from o6.c.d is mapped instead,
                // with a new mode copied from mode's fields but with true as the second
                // constructor argument; a null result from o6.c.d falls through to the class
                // mapping.
                if (a6.i_2.b(descriptor) && !mode.b) {
                    val underlyingType = o6.c.d(type, HashSet<Any?>()) as o6.y_2?
                    if (underlyingType != null) {
                        return mapType(
                            underlyingType,
                            Q5.w_2(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h, mode.i, false, 512),
                            writeGenericType
                        )
                    }
                }
                // When mode.c is set and v5.i_2.b matches v5.o_2.Q, the type maps to
                // java/lang/Class and is reported to writeGenericType.
                if (isForAnnotationParameter && v5.i_2.b(descriptor as y5.f, v5.o_2.Q)) {
                    val classType = Q5.h_2.d("java/lang/Class")
                    writeGenericType.a(type, classType, mode)
                    return classType
                }
                var classDescriptor = descriptor as y5.f
                // An ENUM_ENTRY is replaced by its container from i_3(), so the entry maps to the
                // name of the enclosing class.
                if (classDescriptor.d() == y5.g.ENUM_ENTRY) {
                    classDescriptor = classDescriptor.i_3() as y5.f
                }
                val asmType = Q5.h_2.d(computeInternalName(classDescriptor.a(), configuration))
                writeGenericType.a(type, asmType, mode)
                return asmType
            }
            // y5.V_2 descriptors map through getFirstUpperBound, made nullable with
            // makeNullableType when type.B() is true.
            if (descriptor is y5.V_2) {
                val upperBound = getFirstUpperBound(descriptor)
                return mapType(if (type.B()) makeNullableType(upperBound) else upperBound, mode, y6.c.a)
            }
            // The last case needs a y5.U_2 descriptor and mode.j; it maps x1() of the descriptor
            // cast to m6.s.
            if (descriptor !is y5.U_2 || !mode.j) {
                throw UnsupportedOperationException("Unknown type $type")
            }
            return mapType((descriptor as m6.s).x1(), mode, writeGenericType)
        }

        /**
         * Builds a slash-separated name by walking containers outward: a y5.F_2 container gives
         * the package path with dots turned into slashes, and a y5.f container recurses and joins
         * with a dollar sign. Package com.example holding Outer holding Inner gives
         * com/example/Outer$Inner; a root package gives the identifier alone. Any other container
         * throws IllegalArgumentException.
         */
        @JvmStatic
        fun computeInternalName(klass: y5.f, typeMappingConfiguration: Q5.h_2): String {
            val container = klass.i_3()
            var name = klass.getName()
            if (name != null) {
                // A null name, or one whose b flag is set, is replaced by X5.h_2.c_2 before its
                // identifier is taken.
                if (name.b) {
                    name = X5.h_2.c_2
                }
            } else {
                name = X5.h_2.c_2
            }
            val identifier = name.c()
            if (container is y5.F_2) {
                val packageName = (container as B5.J_2).f_2
                return if (!packageName.a.c()) packageName.a.a.replace('.', '/') + "/" + identifier else identifier
            }
            val outerClass = container as? y5.f
                ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
            return computeInternalName(outerClass, typeMappingConfiguration) + "\$" + identifier
        }

        /**
         * Flag bit 0x100 returns m directly, bit 0x200 resolves n through typeTable.a, and neither
         * returns null; with both bits set, m wins.
         */
        @JvmStatic
        fun getLinkedType(type: Q_2, typeTable: P1.j_2): Q_2? {
            val flags = type.c
            return if ((flags and 0x100) == 256) type.m else if ((flags and 0x200) == 512) typeTable.a(type.n) else null
        }

        /**
         * Reads one layer object from a Lottie composition's JSON in a single pass, keeping only
         * the keys it knows and skipping the rest, then builds the layer's in/out keyframes and
         * constructs n.h_2. Effects are reported to composition.a as a warning, not kept. Defaults
         * apply for absent keys: parent -1, name UNSET, time stretch 1.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseLayer(reader: JsonReader, composition: com.airbnb.lottie.f): n.h_2 {
            var matteType = n.g.None
            val masks = ArrayList<Any?>()
            val shapes = ArrayList<Any?>()
            reader.beginObject()
            val one = 1.0f
            val zero = 0.0f
            var timeStretch = 1.0f
            var layerId = 0L
            var inFrame = 0.0f
            var startFrame = 0.0f
            var parentId = -1L
            var layerClass: String? = null
            var layerType: n.f? = null
            var refId: String? = null
            var transform: l.c? = null
            var solidWidth = 0
            var solidHeight = 0
            var solidColor = 0
            var preCompWidth = 0
            var preCompHeight = 0
            var text: l.a_2? = null
            var textProperties: com.google.firebase.messaging.p_2? = null
            var timeRemapping: l.b? = null
            var layerName = "UNSET"
            var outFrame = 0.0f
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "parent" -> parentId = reader.nextInt().toLong()
                    "shapes" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val shape = g0.j_2.q(reader, composition)
                            if (shape != null) {
                                shapes.add(shape)
                            }
                        }
                        reader.endArray()
                    }
                    "h" -> preCompHeight = (q.c.c() * reader.nextInt().toFloat()).toInt()
                    "t" -> {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            val textKey = reader.nextName()
                            if (textKey != "a") {
                                if (textKey != "d") {
                                    reader.skipValue()
                                } else {
                                    text = l.a_2(h2.b.G(reader, composition, 1.0f, p.a_2.c), 6)
                                }
                            } else {
                                // Only the first element of the a array is read; later elements
                                // are skipped by the loop below, and a first element with no a key
                                // still yields a p_2 built from four nulls.
                                reader.beginArray()
                                if (reader.hasNext()) {
                                    reader.beginObject()
                                    textProperties = null
                                    while (reader.hasNext()) {
                                        val propertyKey = reader.nextName()
                                        if (propertyKey != "a") {
                                            reader.skipValue()
                                            continue
                                        }
                                        reader.beginObject()
                                        var fillColor: l.a_2? = null
                                        var strokeColor: l.a_2? = null
                                        var strokeWidth: l.b? = null
                                        var tracking: l.b? = null
                                        while (reader.hasNext()) {
                                            when (reader.nextName()) {
                                                "t" -> tracking = g0.h_2.u(reader, composition, true)
                                                "fc" -> fillColor = g0.h_2.s(reader, composition)
                                                "sc" -> strokeColor = g0.h_2.s(reader, composition)
                                                "sw" -> strokeWidth = g0.h_2.u(reader, composition, true)
                                                else -> reader.skipValue()
                                            }
                                        }
                                        reader.endObject()
                                        textProperties = com.google.firebase.messaging.p_2(fillColor, strokeColor, strokeWidth, tracking, 23)
                                    }
                                    reader.endObject()
                                    if (textProperties == null) {
                                        textProperties = com.google.firebase.messaging.p_2(null, null, null, null, 23)
                                    }
                                }
                                while (reader.hasNext()) {
                                    reader.skipValue()
                                }
                                reader.endArray()
                            }
                        }
                        reader.endObject()
                    }
                    "w" -> preCompWidth = (q.c.c() * reader.nextInt().toFloat()).toInt()
                    "cl" -> layerClass = reader.nextString()
                    "ef" -> {
                        reader.beginArray()
                        val effectNames = ArrayList<String>()
                        while (reader.hasNext()) {
                            reader.beginObject()
                            while (reader.hasNext()) {
                                val effectKey = reader.nextName()
                                if (effectKey != "nm") {
                                    reader.skipValue()
                                    continue
                                }
                                effectNames.add(reader.nextString())
                            }
                            reader.endObject()
                        }
                        reader.endArray()
                        composition.a(
                            "Lottie doesn't support layer effects. If you are using them for  fills, strokes, trim paths etc. then try adding them directly as contents  in your shape. Found: "
                                    + effectNames
                        )
                    }
                    "ip" -> inFrame = reader.nextDouble().toFloat()
                    "ks" -> transform = f7.l_2.B(reader, composition)
                    "nm" -> layerName = reader.nextString()
                    "op" -> outFrame = reader.nextDouble().toFloat()
                    "sc" -> solidColor = Color.parseColor(reader.nextString())
                    "sh" -> solidHeight = (q.c.c() * reader.nextInt().toFloat()).toInt()
                    "sr" -> timeStretch = reader.nextDouble().toFloat()
                    "st" -> startFrame = reader.nextDouble().toFloat()
                    "sw" -> solidWidth = (q.c.c() * reader.nextInt().toFloat()).toInt()
                    "tm" -> timeRemapping = g0.h_2.u(reader, composition, false)
                    "tt" -> matteType = n.g.values()[reader.nextInt()]
                    "ty" -> {
                        // Indices below n.f.Unknown's ordinal map to that entry and anything else
                        // stays Unknown, so an out-of-range ty does not throw, unlike tt, where an
                        // out-of-range index makes values()[...] throw.
                        val typeIndex = reader.nextInt()
                        var parsedType = n.f.Unknown
                        if (typeIndex < parsedType.ordinal) {
                            parsedType = n.f.values()[typeIndex]
                        }
                        layerType = parsedType
                    }
                    "ind" -> layerId = reader.nextInt().toLong()
                    "refId" -> refId = reader.nextString()
                    "masksProperties" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            reader.beginObject()
                            var maskMode: m.g? = null
                            var maskPath: l.a_2? = null
                            var maskOpacity: l.a_2? = null
                            while (reader.hasNext()) {
                                val maskKey = reader.nextName()
                                when (maskKey) {
                                    "o" -> maskOpacity = g0.h_2.v(reader, composition)
                                    "pt" -> maskPath = l.a_2(h2.b.G(reader, composition, q.c.c(), p.a_2.i), 5)
                                    "mode" -> {
                                        // Mode a adds, s subtracts, i is kept as intersect with a
                                        // warning to the composition, and any other mode is logged
                                        // and treated as add. A mask with no mode key keeps a null
                                        // mode.
                                        when (val mode = reader.nextString()) {
                                            "a" -> maskMode = m.g.MaskModeAdd
                                            "i" -> {
                                                composition.a("Animation contains intersect masks. They are not supported but will be treated like add masks.")
                                                maskMode = m.g.MaskModeIntersect
                                            }
                                            "s" -> maskMode = m.g.MaskModeSubtract
                                            else -> {
                                                Log.w("LOTTIE", "Unknown mask mode " + mode + ". Defaulting to Add.")
                                                maskMode = m.g.MaskModeAdd
                                            }
                                        }
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            masks.add(m.h_2(maskMode, maskPath, maskOpacity))
                        }
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // In and out frames are divided by the time stretch: ip 30, op 90, sr 2 give 15 and
            // 45, producing spans of value 0 from 0 to 15, value 1 from 15 to 45, and value 0 from
            // 45 onward. With ip 0 the first span is left out.
            val scaledInFrame = inFrame / timeStretch
            var scaledOutFrame = outFrame / timeStretch
            val inOutKeyframes = ArrayList<Any?>()
            if (scaledInFrame > 0.0f) {
                inOutKeyframes.add(r.a_2(composition, zero, zero, null, 0.0f, scaledInFrame))
            }
            // An out frame of zero or below, including a missing op, falls back to composition.k.
            if (!(scaledOutFrame > 0.0f)) {
                scaledOutFrame = composition.k
            }
            inOutKeyframes.add(r.a_2(composition, one, one, null, scaledInFrame, scaledOutFrame))
            inOutKeyframes.add(r.a_2(composition, zero, zero, null, scaledOutFrame, Float.MAX_VALUE))
            // Layers named with .ai or of class ai only add a warning to the composition; parsing
            // continues.
            if (layerName.endsWith(".ai") || "ai" == layerClass) {
                composition.a("Convert your Illustrator layers to shape layers.")
            }
            return n.h_2(
                shapes, composition, layerName, layerId, layerType, parentId, refId, masks, transform,
                solidWidth, solidHeight, solidColor, timeStretch, startFrame, preCompWidth, preCompHeight,
                text, textProperties, inOutKeyframes, matteType, timeRemapping
            )
        }

        /**
         * Walks the messages of one SEI payload, reading each header and passing qualifying
         * payloads to consumeCcData for every output. Each pass ends with
         * seiBuffer.F(nextPosition), so every message is stepped over whatever was read from it.
         */
        @JvmStatic
        fun consumeSeiMessages(presentationTimeUs: Long, seiBuffer: Z1.x_2, outputs: Array<m1.x_2>) {
            while (true) {
                // The loop ends once a() is one or less.
                if (seiBuffer.a() <= 1) {
                    return
                }
                // Payload type and size are encoded as runs of 0xFF bytes plus a final byte.
                var payloadType = 0
                var currentByte = 0
                // The bytes FF FF 04 give 255 + 255 + 4 = 514; running out of bytes partway
                // through a run sets the value to -1.
                do {
                    if (seiBuffer.a() == 0) {
                        payloadType = -1
                        break
                    }
                    currentByte = seiBuffer.u()
                    payloadType += currentByte
                } while (currentByte == 255)
                var payloadSize = 0
                do {
                    if (seiBuffer.a() == 0) {
                        payloadSize = -1
                        break
                    }
                    currentByte = seiBuffer.u()
                    payloadSize += currentByte
                } while (currentByte == 255)
                // nextPosition is taken from b right after both headers, before any payload byte
                // is read, so the move at the end lands after this message whatever the branch
                // below consumed.
                var nextPosition = seiBuffer.b + payloadSize
                // A size of -1, or larger than a(), counts as malformed: a warning is logged and
                // reading moves to c.
                if (payloadSize != -1 && payloadSize <= seiBuffer.a()) {
                    // Only payloads of type 4 with at least 8 bytes are inspected, and
                    // consumeCcData runs only when every code check below passes; providerCode 47
                    // has one extra byte skipped first.
                    if (payloadType == 4 && payloadSize >= 8) {
                        val countryCode = seiBuffer.u()
                        val providerCode = seiBuffer.z()
                        val userIdentifier = if (providerCode == 49) seiBuffer.g() else 0
                        val userDataTypeCode = seiBuffer.u()
                        if (providerCode == 47) {
                            seiBuffer.G(1)
                        }
                        var isClosedCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3
                        if (providerCode == 49) {
                            isClosedCaption = isClosedCaption and (userIdentifier == 1195456820)
                        }
                        if (isClosedCaption) {
                            consumeCcData(presentationTimeUs, seiBuffer, outputs)
                        }
                    }
                } else {
                    Z1.a_2.G("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    nextPosition = seiBuffer.c
                }
                seiBuffer.F(nextPosition)
            }
        }

        /**
         * Returns a group's values with parent entries for each level of a hierarchical value
         * inserted before them, marked hierarchyParent. With values present, the levels come from
         * the first value and all group values follow; otherwise each selected value of this
         * group's field is expanded the same way and appended after its parents.
         */
        @JvmStatic
        fun expandHierarchyValues(group: FilterGroup, selectedValues: ArrayList<*>?, count: String?): ArrayList<Any?> {
            val result = ArrayList<Any?>()
            val values = group.values
            if (values != null && values.size > 0) {
                // The delimiter is handed to Pattern.compile, so it is read as a regular
                // expression.
                val parts = Pattern.compile(group.hierarchyDelimiter).split((group.values[0] as FilterValue).value)
                for (i in 0 until parts.size - 1) {
                    val parentValue = FilterValue()
                    parentValue.facetName = group.field
                    parentValue.label = parts[i]
                    // With delimiter > and value A>B>C, parents come out as label A with value A,
                    // then label B with value A>B; the last level, C, gets no parent entry.
                    var path = parts[0]
                    if (i > 0) {
                        var j = 0
                        while (j < i) {
                            val builder = StringBuilder(path).append(group.hierarchyDelimiter)
                            j++
                            path = builder.append(parts[j]).toString()
                        }
                    }
                    parentValue.value = path
                    parentValue.hierarchyParent = true
                    // The count goes only on the deepest parent, B in the example above, and is
                    // parsed with Integer.parseInt, so a non-numeric count throws to the caller.
                    if (i == parts.size - 2 && count != null) {
                        parentValue.count = Integer.parseInt(count)
                    }
                    result.add(parentValue)
                }
                result.addAll(group.values)
            } else if (selectedValues != null && selectedValues.size > 0) {
                for (item in selectedValues) {
                    val selected = item as FilterValue
                    if (selected.facetName.equals(group.field)) {
                        val parts = Pattern.compile(group.hierarchyDelimiter).split(selected.value)
                        for (i in 0 until parts.size - 1) {
                            val parentValue = FilterValue()
                            parentValue.facetName = group.field
                            parentValue.label = parts[i]
                            var path = parts[0]
                            if (i > 0) {
                                var j = 0
                                while (j < i) {
                                    val builder = StringBuilder(path).append(group.hierarchyDelimiter)
                                    j++
                                    path = builder.append(parts[j]).toString()
                                }
                            }
                            parentValue.value = path
                            parentValue.hierarchyParent = true
                            if (i == parts.size - 2 && count != null) {
                                parentValue.count = Integer.parseInt(count)
                            }
                            result.add(parentValue)
                        }
                        result.add(selected)
                    }
                }
            }
            return result
        }

        /**
         * Reads the cc_data flags byte and, when bit 0x40 is set, writes the following triplets as
         * one sample to every output. Nothing is consumed past the flags byte when the bit is
         * clear.
         */
        @JvmStatic
        fun consumeCcData(presentationTimeUs: Long, ccDataBuffer: Z1.x_2, outputs: Array<m1.x_2>) {
            val ccDataFlags = ccDataBuffer.u()
            if ((ccDataFlags and 0x40) != 0) {
                ccDataBuffer.G(1)
                // The low five bits give the number of three-byte triplets: flags 0x45 give 5 × 3
                // = 15 bytes.
                val sampleLength = (ccDataFlags and 0x1f) * 3
                val sampleStartPosition = ccDataBuffer.b
                for (output in outputs) {
                    // Each output starts from the same position, so all outputs receive identical
                    // bytes.
                    ccDataBuffer.F(sampleStartPosition)
                    output.a(sampleLength, ccDataBuffer)
                    // Sample metadata is written only with a known timestamp, and each sample is
                    // flagged as a key frame.
                    if (presentationTimeUs != C.TIME_UNSET) {
                        output.c(presentationTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleLength, 0, null)
                    }
                }
            }
        }

        /**
         * Returns every line without its line terminator; forEachLine closes the reader when it
         * finishes.
         */
        @JvmStatic
        fun readLinesToList(reader: BufferedReader): ArrayList<String> {
            val result = ArrayList<String>()
            reader.forEachLine { line ->
                result.add(
                    line
                )
            }
            return result
        }

        /**
         * Returns true when type's own constructor w() is typeConstructor, or when any type
         * argument contains it, searched depth-first. Type parameters for the arguments come from
         * n() of w().i() when that is a y5.j_2, matched by index.
         */
        @JvmStatic
        fun containsTypeParameterArgument(
            type: o6.y_2,
            typeConstructor: P_2?,
            visitedTypeParameters: Set<*>?
        ): Boolean {
            if (type.w() == typeConstructor) {
                return true
            }
            val parameters: List<*>? = (type.w().i() as? y5.j_2)?.n()
            val indexedArguments = type.s().withIndex()
            if (indexedArguments !is Collection<*> || !indexedArguments.isEmpty()) {
                val iterator = indexedArguments.iterator()
                while (iterator.hasNext()) {
                    val indexedValue = iterator.next()
                    val index = indexedValue.index
                    val typeArgument = indexedValue.value
                    val typeParameter: y5.V_2? =
                        if (parameters != null) parameters.getOrNull(index) as y5.V_2? else null
                    // An argument is skipped when its c() is true, or when its matching type
                    // parameter is in visitedTypeParameters; skipped arguments never match.
                    val matches = if (typeParameter != null && visitedTypeParameters != null
                        && visitedTypeParameters.contains(typeParameter) || typeArgument.c()
                    ) {
                        false
                    } else {
                        containsTypeParameterArgument(typeArgument.b(), typeConstructor, visitedTypeParameters)
                    }
                    if (matches) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        /**
         * Reads the reader to its end in chunks of DEFAULT_BUFFER_SIZE characters and returns the
         * text; unlike readLinesToList, the reader is left open.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllText(reader: Reader): String {
            val stringWriter = StringWriter()
            val buffer = CharArray(DEFAULT_BUFFER_SIZE)

            while (true) {
                val len = reader.read(buffer)
                if (len < 0) {
                    break
                }
                stringWriter.write(buffer, 0, len)
            }
            return stringWriter.toString()
        }

        /**
         * Wraps type in H_2 with projectionKind, except that a kind equal to the type parameter's
         * own P() becomes INVARIANT; a null typeParameter keeps the kind as given.
         */
        @JvmStatic
        fun createProjection(
            type: o6.y_2,
            projectionKind: h0_2,
            typeParameter: y5.V_2?
        ): H_2 {
            return H_2(
                type,
                if (typeParameter?.P() == projectionKind) h0_2.INVARIANT else projectionKind
            )
        }

        /**
         * Returns j directly when function.q() is true, resolves k through typeTable.a when bit
         * 0x40 of c is set, and null otherwise.
         */
        @JvmStatic
        fun getExpandedPropertyType(function: S5.y_2, typeTable: P1.j_2): Q_2? {
            if (function.q()) {
                return function.j
            } else if ((function.c and 0x40) == 64) {
                return typeTable.a(function.k)
            }
            return null
        }

        /**
         * Empties every table and can keep the user's data and the app's data. It unsubscribes
         * from every stored push topic, snapshots the sync row, favourite order and persistent
         * items when user data is kept, clears all tables in one transaction, restores the kept
         * rows, then removes the chosen preference keys. Any exception is printed and ends the
         * reset wherever it occurred.
         */
        @JvmStatic
        fun resetDatabase(realm: Realm, context: Context, keepUserData: Boolean, keepAppData: Boolean) {
            val syncInfo: SyncInfo
            val persistentQuery: RealmQuery<PersistentItem>
            try {
                syncInfo = SyncInfo()
                persistentQuery = realm.where(PersistentItem::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            val schema = realm.schema
            try {
                val persistentItems = persistentQuery.findAll()
                // Push topics are dropped whatever the two flags say.
                val topics = Realm.getDefaultInstance().where(PushTopic::class.java).findAll()
                if (topics.size > 0) {
                    for (topic in topics) {
                        BelritoApplication.instance.unsubscribeFromTopic(topic.getName())
                    }
                }
                if (keepUserData) {
                    // The row is copied field by field into an unmanaged SyncInfo because the
                    // managed row goes away when its table is cleared below.
                    if (getLastSync(realm) != null) {
                        // Every field of the last sync row is copied.
                        syncInfo.id = getLastSync(realm)!!.getId()
                        syncInfo.syncToken = getLastSync(realm)!!.getSyncToken()
                        syncInfo.syncVersion = getLastSync(realm)!!.getSyncVersion()
                        syncInfo.status = getLastSync(realm)!!.status
                        syncInfo.note = getLastSync(realm)!!.note
                        syncInfo.lastSyncName = getLastSync(realm)!!.getLastSyncName()
                        syncInfo.lastSyncDate = getLastSync(realm)!!.getLastSyncDate()
                    }
                    val favouriteProducts = getFavouriteProducts(realm)
                    if (favouriteProducts.size > 0) {
                        // Favourite order is kept in application.favoriteSequences keyed by
                        // product id; the map is created when missing, and entries are added to
                        // whatever it already holds.
                        for (product in favouriteProducts) {
                            val application = BelritoApplication.instance
                            val productId = product.getId()
                            val favoriteSequence: Int = product.getFavoriteSequence()
                            if (application.favoriteSequences == null) {
                                application.favoriteSequences = LinkedHashMap()
                            }
                            application.favoriteSequences.put(productId, favoriteSequence)
                        }
                    }
                }
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                // Clears every table of the schema.
                realm.checkIfValid()
                // Each table is fetched from the schema's dynamic table map, or loaded from the
                // shared realm and added to that map when missing, then cleared.
                for (objectSchema in schema.getAll()) {
                    val className = objectSchema.table.getClassName()
                    val tableName = Table.getTableNameForClass(className)
                    val tables = schema.dynamicClassToTable
                    var table = tables[tableName]
                    if (table == null) {
                        table = schema.realm.sharedRealm.getTable(tableName)
                        tables[tableName] = table
                    }
                    table!!.clear()
                }
                if (keepUserData) {
                    // Only a copied id of 1 is restored, the id updateLastSync gives a new row;
                    // with no stored row the fresh SyncInfo keeps its id as constructed and is not
                    // inserted.
                    if (1 == syncInfo.id) {
                        realm.copyToRealmOrUpdate(syncInfo)
                    }
                    if (persistentItems.size > 0) {
                        for (item in persistentItems) {
                            realm.copyToRealmOrUpdate(item)
                        }
                    }
                }
                realm.commitTransaction()
                val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                // Dropping user data also resets the application's login state to a guest without
                // customer, access token or customer id.
                if (!keepUserData) {
                    editor.remove("loginToken")
                    editor.remove("email")
                    editor.remove("subscribedToPush")
                    editor.remove("favoriteteList")
                    val application = BelritoApplication.instance
                    application.isLoggedIn = java.lang.Boolean.FALSE
                    application.isGuest = true
                    application.customer = null
                    application.customerAccessToken = null
                    AppUtils.setCustomerId(null)
                }
                // Dropping app data removes cached JSON, codes and currency keys, marks first
                // entry as not done, and clears the app's currency.
                if (!keepAppData) {
                    editor.remove("regId")
                    editor.putBoolean("isFirstEnterSuccess", false)
                    editor.remove("initialDataJson")
                    editor.remove("reviewSortJson")
                    editor.remove("pageJson")
                    editor.remove("blogJson")
                    editor.remove("showcaseJson")
                    editor.remove("discountCode")
                    editor.remove("giftCodeList")
                    editor.remove("currencyCode")
                    editor.remove("countryCurrency")
                    // These three keys go through BelritoApplication.instance.preferences and are
                    // committed at once. The editor above is only applied at the end.
                    BelritoApplication.instance.preferences.edit().remove("languageCode").commit()
                    BelritoApplication.instance.preferences.edit().remove("shopneyMCSelectedCurrencyCode").commit()
                    BelritoApplication.instance.preferences.edit().remove("shopneyMCChanged").commit()
                    BelritoApplication.instance.setCurrency(null)
                    AppUtils.resetCurrency()
                }
                // The default-preferences editor is applied last, after the Realm commit, and
                // apply queues the write rather than finishing it here.
                editor.apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns type as is only when it and newAnnotations are both empty; otherwise rebuilds it
         * through I().Q with o6.c.s of t() and newAnnotations, so a type with annotations and an
         * empty replacement loses them.
         */
        @JvmStatic
        fun replaceAnnotations(type: o6.y_2, newAnnotations: z5.h_2): o6.y_2 {
            if (type.getAnnotations().isEmpty() && newAnnotations.isEmpty()) {
                return type
            }
            return type.I().Q(o6.c.s(type.t(), newAnnotations))
        }

        /**
         * Escapes every byte: quote, apostrophe and backslash get a backslash, the codes 7 to 13
         * get their letter escapes, bytes from 32 to 126 are copied as characters, and anything
         * else becomes a backslash and three octal digits.
         */
        @JvmStatic
        fun escapeBytes(bytes: com.google.crypto.tink.shaded.protobuf.h_2): String {
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val value = bytes.a(i).toInt()
                when (value) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (value >= 32 && value <= 126) {
                            builder.append(value.toChar())
                        } else {
                            // Three-digit octal escape.
                            builder.append('\\')
                            // Only the low eight bits reach the digits, so a byte of 200 gives
                            // \310 whether a(i) yields it as 200 or as -56; 0 gives \000.
                            builder.append((((value ushr 6) and 3) + 48).toChar())
                            builder.append((((value ushr 3) and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Replaces the arguments of the unwrapped type with projections built from its
         * constructor's own parameters, for both bounds of an o6.t_2 or for a C_2, and wraps the
         * result with o6.c.i against the unwrapped original. Constructors with no parameters or no
         * i() are left as they are; any other unwrapped kind throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun eraseTypeArguments(type: o6.y_2): o6.g0_2 {
            val unwrapped = type.I()
            val erased: o6.g0_2
            if (unwrapped is o6.t_2) {
                var lowerBound: C_2 = unwrapped.b
                if (!lowerBound.w().getParameters().isEmpty() && lowerBound.w().i() != null) {
                    val parameters = lowerBound.w().getParameters()
                    val projections = ArrayList<Any?>(Y4.t_2.j(parameters, 10))
                    for (parameter in parameters) {
                        projections.add(H_2(parameter as y5.V_2))
                    }
                    lowerBound = o6.c.r(lowerBound, projections, null, 2)
                }
                var upperBound: C_2 = unwrapped.c_2
                if (!upperBound.w().getParameters().isEmpty() && upperBound.w().i() != null) {
                    val parameters = upperBound.w().getParameters()
                    val projections = ArrayList<Any?>(Y4.t_2.j(parameters, 10))
                    for (parameter in parameters) {
                        projections.add(H_2(parameter as y5.V_2))
                    }
                    upperBound = o6.c.r(upperBound, projections, null, 2)
                }
                erased = o6.c.f(lowerBound, upperBound)
            } else {
                if (unwrapped !is C_2) {
                    throw NoWhenBranchMatchedException()
                }
                var simpleType: o6.g0_2 = unwrapped
                if (!simpleType.w().getParameters().isEmpty() && simpleType.w().i() != null) {
                    val parameters = simpleType.w().getParameters()
                    val projections = ArrayList<Any?>(Y4.t_2.j(parameters, 10))
                    for (parameter in parameters) {
                        projections.add(H_2(parameter as y5.V_2))
                    }
                    simpleType = o6.c.r(unwrapped, projections, null, 2)
                }
                erased = simpleType
            }
            return o6.c.i(erased, unwrapped)
        }

        /**
         * Adds to result every y5.V_2 reached from type through its arguments, except rootType's
         * own constructor, whose upper bounds are searched instead. result is a LinkedHashSet, so
         * the order of first discovery is kept and repeats are ignored.
         */
        @JvmStatic
        fun collectTypeParameters(
            type: o6.y_2,
            rootType: C_2,
            result: LinkedHashSet<Any?>,
            visitedTypeParameters: Set<*>?
        ) {
            val declarationDescriptor = type.w().i()
            if (declarationDescriptor is y5.V_2) {
                if (type.w() != rootType.w()) {
                    result.add(declarationDescriptor)
                } else {
                    for (bound in declarationDescriptor.getUpperBounds()) {
                        collectTypeParameters(
                            bound as o6.y_2,
                            rootType,
                            result,
                            visitedTypeParameters
                        )
                    }
                }
            } else {
                val typeParameters: List<*>? =
                    (type.w().i() as? y5.j_2)?.n()
                var index = 0
                for (typeArgument in type.s()) {
                    val typeParameter: y5.V_2? =
                        if (typeParameters != null) typeParameters.getOrNull(index) as y5.V_2? else null
                    // An argument is followed only when its c() is false, its type parameter is
                    // not in visitedTypeParameters, its descriptor is not already in result, and
                    // its constructor is not rootType's.
                    if ((typeParameter == null || visitedTypeParameters == null || !visitedTypeParameters.contains(typeParameter))
                        && !typeArgument.c()
                        && !result.contains(typeArgument.b().w().i())
                        && typeArgument.b().w() != rootType.w()
                    ) {
                        collectTypeParameters(
                            typeArgument.b(),
                            rootType,
                            result,
                            visitedTypeParameters
                        )
                    }
                    index++
                }
            }
        }

        /**
         * Flag bit 8 returns g directly, otherwise bit 16 must be set and h is resolved through
         * typeTable.a; neither bit throws IllegalStateException.
         */
        @JvmStatic
        fun getFunctionReturnType(function: S5.y_2, typeTable: P1.j_2): Q_2 {
            val flags = function.c
            return if ((flags and 8) == 8) {
                function.g
            } else {
                if ((flags and 0x10) != 16) {
                    throw IllegalStateException("No returnType in ProtoBuf.Function")
                }
                typeTable.a(function.h)
            }
        }

        /**
         * Builds an ordered map from pairs, dropping null values, empty strings, and empty maps
         * unless sharable is true; everything else, such as 0 or an empty list, is kept. A
         * repeated key keeps its first position and last value. ("a" to "", "b" to emptyMap(), "c"
         * to 0) gives {c=0}, or {b={}, c=0} when sharable.
         */
        @JvmStatic
        fun mapOfNonEmpty(pairs: Array<out Pair<String, Any?>>, sharable: Boolean): LinkedHashMap<String, Any?> {
            val origin: Map<String, Any?> = mapOf(*pairs)
            val destination = LinkedHashMap<String, Any?>()
            for ((k, v) in origin) {
                val valueIsEmpty = when (v) {
                    is Map<*, *> -> if (sharable) false else {
                        v.isEmpty()
                    }
                    is String -> v.length <= 0
                    else -> v == null
                }
                if (!valueIsEmpty) {
                    destination[k] = v
                }
            }
            return destination
        }

        /**
         * Same bit rules as getFunctionReturnType, read from a property: bit 8 returns g, bit 16
         * resolves h, and neither throws IllegalStateException.
         */
        @JvmStatic
        fun getPropertyReturnType(property: G_2, typeTable: P1.j_2): Q_2 {
            val flags = property.c
            return if ((flags and 8) == 8) {
                property.g
            } else {
                if ((flags and 0x10) != 16) {
                    throw IllegalStateException("No returnType in ProtoBuf.Property")
                }
                typeTable.a(property.h)
            }
        }

        /**
         * First Cart whose type is ABANDONED on the default instance, or null.
         */
        @JvmStatic
        fun findAbandonedCart(): Cart? {
            val cartRealmQuery: RealmQuery<Cart> = Realm.getDefaultInstance().where(Cart::class.java)
            cartRealmQuery.equalTo("type", "ABANDONED")
            return cartRealmQuery.findFirst()
        }

        /**
         * Turns the price object of a range value into two FilterValues labelled "min" and "max"
         * for buildFilterGroup. A missing or JSON-null price, or a price that is not an object,
         * returns null. The facet name gets "[]" appended unless the integration key checked with
         * isActive is on, when it is kept as given.
         */
        @JvmStatic
        fun parsePriceRangeValues(
            facetName: String?,
            values: JSONObject
        ): ArrayList<*>? {
            try {
                if (values.get("price").equals(null)) {
                    return null
                }
            } catch (e: Exception) {
                return null
            }
            val priceObj: JSONObject = try {
                val price = values.getJSONObject("price")
                // Logs the max value under a fixed debug tag before the values are built.
                Log.d("gelendataobj", "" + price.get("max"))
                price
            } catch (t: Throwable) {
                return null
            }
            return try {
                val filterValues = ArrayList<FilterValue>()
                val min = FilterValue()
                min.value = "" + priceObj.get("min")
                if (!Integration.isActive("shopifyFilter")) {
                    min.facetName = facetName + "[]"
                } else {
                    min.facetName = facetName
                }
                min.label = "min"
                val max = FilterValue()
                max.value = "" + priceObj.get("max")
                if (!Integration.isActive("shopifyFilter")) {
                    max.facetName = facetName + "[]"
                } else {
                    max.facetName = facetName
                }
                max.label = "max"
                filterValues.add(min)
                filterValues.add(max)
                filterValues
            } catch (e: Exception) {
                null
            }
        }

        /**
         * The single AppSettings row of the passed realm, or null; getSequencedMessages and
         * parseBoostPagination call it on the default instance and dereference with !!, so they
         * throw when no row exists.
         */
        @JvmStatic
        fun getAppSettings(realm: Realm): AppSettings? {
            return realm.where(AppSettings::class.java).findFirst()
        }

        /**
         * Builds one filter group from a facet of the first integration's response. The facet is
         * returned even when its values fail to parse, with values left null, and only other
         * failures return null, which parseFacets skips.
         */
        @JvmStatic
        fun parseFacet(filter: JSONObject): FilterGroup? {
            try {
                val filterFacet = FilterGroup()
                if (filter.has("label")) {
                    filterFacet.label = filter.getString("label")
                }
                if (filter.has("field")) {
                    filterFacet.field = filter.getString("field")
                }
                if (filter.has("type")) {
                    filterFacet.displayType = filter.getString("type")
                }
                if (filter.has("collapse")) {
                    filter.getInt("collapse")
                }
                // selectType is read from the multiple key as text, "multiple" when absent;
                // parseFacets keeps hierarchy facets only when it is "single".
                filterFacet.selectType = if (filter.has("multiple")) filter.getString("multiple") else "multiple"
                if (filter.has("facet_active")) {
                    // active is true only when facet_active is 1.
                    filterFacet.active = filter.getInt("facet_active") == 1
                }
                if (filter.has("hierarchyDelimiter")) {
                    filterFacet.hierarchyDelimiter = filter.getString("hierarchyDelimiter")
                }
                if (filter.has("values")) {
                    val valuesArr: JSONArray = filter.getJSONArray("values")
                    val facetName = filterFacet.field
                    filterFacet.values = try {
                        val filterValues = ArrayList<FilterValue>()
                        for (i in 0 until valuesArr.length()) {
                            val filterValue = parseFacetValue(facetName, valuesArr.get(i) as JSONObject)
                            if (filterValue != null) {
                                filterValues.add(filterValue)
                            }
                        }
                        filterValues
                    } catch (e: Exception) {
                        null
                    }
                }
                return filterFacet
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Computes paging from total_product and the page size stored in AppSettings; without
         * total_product, PaginationInfo keeps its defaults. Page size 24 and 50 products give
         * hasNextPage true on page 2 (48 < 50) and false on page 3 (72). The division makes a page
         * size of 0 throw ArithmeticException, which parsePagination turns into null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseBoostPagination(json: JSONObject, currentPage: Int): PaginationInfo {
            val paginationData = PaginationInfo()
            if (json.has("total_product")) {
                val totalProduct = json.getInt("total_product")
                val pageCount = totalProduct / getAppSettings(Realm.getDefaultInstance())!!.getProductPageSize()
                val remainder = totalProduct % getAppSettings(Realm.getDefaultInstance())!!.getProductPageSize()
                paginationData.hasNextPage = getAppSettings(Realm.getDefaultInstance())!!.getProductPageSize() * currentPage < totalProduct
                paginationData.currentPage = currentPage
            }
            return paginationData
        }

        /**
         * Copies type, value, label and count from one facet value where present, leaving
         * FilterValue's defaults otherwise. active is read only with getBoolean, so a non-boolean
         * active throws and the value is dropped.
         */
        @JvmStatic
        fun parseFacetValue(facetName: String?, filterValue: JSONObject): FilterValue? {
            return try {
                val filterValueToApply = FilterValue()
                if (filterValue.has("active")) {
                    filterValue.getBoolean("active")
                }
                if (filterValue.has("type")) {
                    filterValueToApply.type = filterValue.getString("type")
                }
                if (filterValue.has("value")) {
                    filterValueToApply.value = filterValue.getString("value")
                }
                if (filterValue.has("label")) {
                    filterValueToApply.label = filterValue.getString("label")
                }
                if (filterValue.has("count")) {
                    filterValueToApply.count = filterValue.getInt("count")
                }
                filterValueToApply.facetName = facetName
                filterValueToApply
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Returns h() of the type's constructor; mapType reads the built-ins for the rebuilt type
         * in its first branch through here.
         */
        @JvmStatic
        fun getBuiltIns2(type: o6.y_2): v5.i_2 = type.w().h()

        /**
         * Builds one filter group from a facet of the third integration's response. title becomes
         * the label, attribute both filterType and field, and an appearance of color overrides the
         * type. The first bucket decides the mode: a non-empty from makes a range built from that
         * bucket alone, otherwise every bucket becomes a value through parseSimpleFilterValue.
         */
        @JvmStatic
        fun parseBucketFacet(filter: JSONObject): FilterGroup? {
            try {
                val filterFacet = FilterGroup()
                if (filter.has("title")) {
                    filterFacet.label = filter.getString("title")
                }
                if (filter.has("attribute")) {
                    filterFacet.filterType = filter.getString("attribute")
                }
                filterFacet.field = filterFacet.filterType
                if (filter.has("type")) {
                    filterFacet.displayType = filter.getString("type")
                }
                if (filter.has("appearance") && "color".equals(filter.getString("appearance"))) {
                    filterFacet.displayType = "color"
                }
                if (filter.has("collapse")) {
                    filter.getInt("collapse")
                }
                filterFacet.selectType = "multiple"
                if (filter.has("buckets")) {
                    val buckets: JSONArray = filter.getJSONArray("buckets")

                    /* The first bucket decides between range and list mode. */
                    if (buckets.getJSONObject(0).has("from") && !TextUtils.isEmpty(buckets.getJSONObject(0)["from"].toString())) {
                        filterFacet.displayType = "range"
                        val firstBucket = buckets.getJSONObject(0)
                        filterFacet.values =
                            parseRangeBucket(filterFacet.filterType, firstBucket)
                    } else {
                        val valueBuckets: JSONArray = filter.getJSONArray("buckets")
                        val facetName =
                            filterFacet.filterType
                        filterFacet.values = try {
                            val filterValues = ArrayList<FilterValue>()
                            for (i in 0 until valueBuckets.length()) {
                                val filterValue = parseSimpleFilterValue(
                                    facetName,
                                    facetName,
                                    valueBuckets.get(i) as JSONObject
                                )
                                if (filterValue != null) {
                                    filterValues.add(filterValue)
                                }
                            }
                            filterValues
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
                return filterFacet
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Visible categories sorted by name in ascending order, Realm's default for sort with no
         * direction.
         */
        @JvmStatic
        fun getVisibleProductsSortedByName(realm: Realm): RealmResults<SearchTagModel> {
            val searchTagQuery: RealmQuery<SearchTagModel> = realm.where(SearchTagModel::class.java)
            searchTagQuery.equalTo("hideFromSearch", java.lang.Boolean.FALSE)

            searchTagQuery.sort("name")

            return searchTagQuery.findAll()
        }

        /**
         * Builds Product objects from the items array of the third integration's response, with
         * the same shape as parseProductsJson but different keys. Any failure returns an empty
         * list, so one malformed item drops the whole page.
         */
        @JvmStatic
        fun parseSearchaniseItems(json: JSONObject): ArrayList<*> {
            return try {
                val locale = Locale("en")
                val products = json.getJSONArray("items")
                val items = ArrayList<Product>()
                for (i in 0 until products.length()) {
                    val realmProduct = Product()
                    val product: JSONObject = products.get(i) as JSONObject
                    if (product.has("product_id")) {
                        realmProduct.setId(AppUtils.toProductId(product.getString("product_id")))
                    }
                    if (product.has("image_link")) {
                        realmProduct.setImageUrl(product.getString("image_link"))
                    }
                    if (product.has("title")) {
                        realmProduct.setTitle(product.getString("title"))
                    }
                    if (product.has("vendor")) {
                        realmProduct.setVendor(product.getString("vendor"))
                    }
                    if (product.has("available")) {
                        realmProduct.setAvailable(product.getBoolean("available"))
                    } else if (product.has("shopify_variants")) {
                        var isAvailable: Boolean = false
                        val variants: JSONArray = product.getJSONArray("shopify_variants")
                        for (j in 0 until variants.length()) {
                            val variant = variants.get(j) as JSONObject
                            // Availability without an available key is true when any variant's
                            // available value reads as 1, whether stored as a number or a string;
                            // no variant matching gives false.
                            if (variant["available"].toString() == "1") {
                                isAvailable = true
                                break
                            }
                        }
                        realmProduct.setAvailable(isAvailable)
                    } else {
                        realmProduct.setAvailable(true)
                    }
                    // The currency key has no separator: currency USD gives priceusd and
                    // list_priceusd, and the plain price and list_price pair is used only when
                    // priceusd is absent or JSON null.
                    if (product.has("price" + BelritoApplication.instance.getCurrency().code.toLowerCase(locale))
                        && product["price" + BelritoApplication.instance.getCurrency().code.toLowerCase(
                            locale
                        )] !== JSONObject.NULL
                    ) {
                        realmProduct.setPrice(
                            AppUtils.parsePrice(
                                product.getString(
                                    "price" + BelritoApplication.instance.getCurrency().code.toLowerCase(locale)
                                )
                            )
                        )
                        val variants = RealmList<Variant>()
                        val variant = Variant()
                        variant.setPrice(AppUtils.parsePrice(product.getString("price" + BelritoApplication.instance.getCurrency().code.toLowerCase(locale))))
                        if (product.has("list_price" + BelritoApplication.instance.getCurrency().code.toLowerCase(
                                locale
                            )) && product["list_price" + BelritoApplication.instance.getCurrency().code.toLowerCase(
                                locale
                            )] !== JSONObject.NULL
                        ) {
                            realmProduct.setCompareAtPrice(
                                AppUtils.parsePrice(
                                    product.getString(
                                        "list_price" + BelritoApplication.instance.getCurrency().code.toLowerCase(
                                            locale
                                        )
                                    )
                                )
                            )
                            variant.setCompareAtPrice(
                                AppUtils.parsePrice(
                                    product.getString(
                                        "list_price" + BelritoApplication.instance.getCurrency().code.toLowerCase(
                                            locale
                                        )
                                    )
                                )
                            )
                        }
                        realmProduct.setCurrencyCode(BelritoApplication.instance.getCurrency().code)
                        variant.setCurrencyCode(BelritoApplication.instance.getCurrency().code)
                        variants.add(variant)
                        realmProduct.setVariants(variants)
                    } else if (product.has("price") && product["price"] !== JSONObject.NULL) {
                        realmProduct.setPrice(
                            AppUtils.parsePrice(
                                product.getString("price")
                            )
                        )
                        val variants = RealmList<Variant>()
                        val variant = Variant()
                        variant.setPrice(AppUtils.parsePrice(product.getString("price")))
                        if (product.has("list_price") && product["list_price"] !== JSONObject.NULL) {
                            realmProduct.setCompareAtPrice(
                                AppUtils.parsePrice(
                                    product.getString("list_price")
                                )
                            )
                            variant.setCompareAtPrice(
                                AppUtils.parsePrice(
                                    product.getString("list_price")
                                )
                            )
                        }
                        variant.setCurrencyCode(BelritoApplication.instance.getCurrency().code)
                        realmProduct.setCurrencyCode(BelritoApplication.instance.getCurrency().code)
                        variants.add(variant)
                        realmProduct.setVariants(variants)
                    }
                    product.has("tags")
                    // Only the stored favourite flag is copied onto the parsed product, as in
                    // parseProductsJson.
                    val foundProduct: Product? = findProductById(Realm.getDefaultInstance(), realmProduct.getId())
                    if (foundProduct != null) {
                        realmProduct.setFavourite(foundProduct.isFavourite())
                    }
                    items.add(realmProduct)
                }
                items
            } catch (e: Exception) {
                ArrayList<Product>()
            }
        }

        /**
         * First SearchTagModel with this handle, or null; unlike findProductByHandle the handle is
         * passed to equalTo as given.
         */
        @JvmStatic
        fun findCollectionByHandle(realm: Realm, handle: String?): SearchTagModel? {
            val searchTagRealmQuery: RealmQuery<SearchTagModel> = realm.where(SearchTagModel::class.java)
            searchTagRealmQuery.equalTo("handle", handle)
            return searchTagRealmQuery.findFirst()
        }

        /**
         * Turns one range bucket into two FilterValues labelled "min" and "max", built from from
         * and to, with facetName and type both set to facetName. A JSON-null value returns null,
         * and a bucket without a value key throws and also returns null.
         */
        @JvmStatic
        fun parseRangeBucket(facetName: String?, values: JSONObject): ArrayList<*>? {
            return try {
                if (values.get("value").equals(null)) {
                    return null
                }
                val filterValues = ArrayList<FilterValue>()
                val min = FilterValue()
                min.value = "" + values.get("from")
                if (!Integration.isActive("shopifyFilter")) {
                    min.facetName = facetName
                } else {
                    min.facetName = facetName
                }
                min.label = "min"
                min.type = facetName

                val max = FilterValue()
                max.value = "" + values.get("to")
                if (!Integration.isActive("shopifyFilter")) {
                    max.facetName = facetName
                } else {
                    max.facetName = facetName
                }
                max.label = "max"
                max.type = facetName

                filterValues.add(min)
                filterValues.add(max)
                filterValues
            } catch (e: Exception) {
                null
            }
        }

        // The members below are the store jobs other files call by these names.

        @JvmStatic
        fun saveRecord(record: com.belrito.base.model.LoyaltyCredential) = saveInTransaction(record)

        /**
         * Overloads are picked by parameter type: this saveProduct goes straight to
         * saveInTransaction and does not copy favourite state as saveProduct(Product) does.
         */
        @JvmStatic
        fun saveProduct(record: com.belrito.base.model.ProductRecord) = saveInTransaction(record)

        /**
         * Same as saveRecord(StoreSettings), including its silent catch.
         */
        @JvmStatic
        fun saveSettings(settings: StoreSettings) = saveRecord(settings)

        /** The signed-in customer's record, or null when none is stored. */
        @JvmStatic
        fun findCustomer(realm: Realm): UserRecord? = realm.where(UserRecord::class.java).findFirst()

        /**
         * Same lookup as getStoreSettings, but on the realm passed in instead of the default
         * instance.
         */
        @JvmStatic
        fun getFirstA0Setting(realm: Realm): StoreSettings? = realm.where(StoreSettings::class.java).findFirst()

        /**
         * Generic form of the save pattern for any RealmModel: commit an open transaction, begin,
         * upsert, commit, and print failures.
         */
        @JvmStatic
        fun saveInTransaction(record: io.realm.RealmModel) {
            try {
                val realm = Realm.getDefaultInstance()
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                realm.beginTransaction()
                realm.copyToRealmOrUpdate(record)
                realm.commitTransaction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hands the whole overridden collection to member.H0 in one call; being an instance member, it
     * needs an instance of a subclass.
     */
    fun markOverridden(
        member: y5.d,
        overridden: Collection<y5.d>
    ) {
        member.H0(overridden)
    }

    /**
     * Subclasses must supply these two hooks; nothing in this class calls them.
     */
    abstract fun handleMember(member: y5.d)

    abstract fun handleOverride(fromSuper: y5.d, fromCurrent: y5.d)
}
