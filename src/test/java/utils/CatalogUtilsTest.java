/*
 * Tests the app-facing jobs of CatalogUtils against a Realm store under Robolectric. These are
 * menu paging and category lookup, stored settings and records, keeping favourites across saves,
 * resetting the database, reading the responses of three search integrations, building filters,
 * query text helpers, async saves with optional translation, and SDK and view-observer
 * bookkeeping. The default Realm instance outlives each test, so a `@Before` step empties every
 * table and resets the locale and currency. The helpers save models in one transaction and
 * activate an integration by name, and the active integration decides which response format the
 * parsing methods read. `Answer` captures an async callback and pumps the main looper until it
 * arrives.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.enummap.Filter;
import com.belrito.BelritoApplication;
import com.belrito.base.model.AppConfig;
import com.belrito.base.model.AppSettings;
import com.belrito.base.model.Cart;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Media;
import com.belrito.base.model.MenuItem;
import com.belrito.base.model.Message;
import com.belrito.base.model.PersistentItem;
import com.belrito.base.model.Product;
import com.belrito.base.model.PushTopic;
import com.belrito.base.model.SearchTagModel;
import com.belrito.base.model.Showcase;
import com.belrito.base.model.SortOption;
import com.belrito.base.model.SyncInfo;
import com.belrito.base.model.UserRecord;
import com.belrito.base.service.ServiceCallback;
import filter.FilterGroup;
import filter.FilterValue;
import filter.PaginationInfo;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Table;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's own jobs of CatalogUtils: the store, favourites, settings, search responses, filters, translation, reset. */
@RunWith(RobolectricTestRunner.class)
public class CatalogUtilsTest {
    /**
     * Each test instance uses the default Realm instance, whose contents persist between tests
     * unless cleared.
     */
    private final Realm realm = Realm.getDefaultInstance();

    @Before
    public void emptyStore() {
        // The store lives as long as the JVM: every test starts from empty tables and US dollars.
        realm.beginTransaction();
        // Clearing has to happen inside a write transaction, because Realm refuses writes outside
        // one.
        for (Table table : realm.sharedRealm.tables()) table.clear();
        realm.commitTransaction();
        // The US locale and the default currency fix money labels such as "Under $50.00" and the
        // `USD` currency codes asserted below.
        Locale.setDefault(Locale.US);
        BelritoApplication.instance.setCurrency(null);
    }

    // The next test's app starts without a backend: its start loads nothing into this one's store.
    @After
    public void forgetBackend() {
        // The asynchronous translation test starts a backend and sets this property. Clearing it
        // stops the next test's app from loading data from that backend.
        System.clearProperty("backend.url");
    }

    /**
     * All models are written in one transaction. `copyToRealmOrUpdate` replaces a stored row that
     * has the same primary key instead of adding a duplicate.
     */
    private void save(RealmModel... models) {
        realm.beginTransaction();
        for (RealmModel model : models) realm.copyToRealmOrUpdate(model);
        realm.commitTransaction();
    }

    /**
     * Stores an active integration row with the given name and optional settings JSON. The tests
     * below show the parsers choose their format from it, and return nothing without one.
     */
    private void use(String name, String settings) {
        Integration integration = new Integration();
        integration.setName(name);
        integration.setActive(true);
        integration.setSettings(settings);
        save(integration);
    }

    /**
     * Items share parent `p` and menu `main`, and every multiple of 10 is hidden. Sequences 0 to
     * 19 therefore hold two hidden items, 0 and 10.
     */
    private static MenuItem menuItem(int sequence) {
        MenuItem item = new MenuItem();
        item.setId("m" + sequence);
        item.setParentId("p");
        item.setMenuId("main");
        item.setSequence(sequence);
        item.setHidden(sequence % 10 == 0);
        return item;
    }

    private static Product product(String id, String title, boolean favourite, Integer sequence) {
        Product product = new Product();
        product.setId(id);
        product.setHandle(id + "-handle");
        product.setTitle(title);
        product.setIsFavourite(favourite);
        product.setFavoriteSequence(sequence);
        return product;
    }

    /**
     * The handle is the name in lower case, which is what `findCollectionByHandle` looks up.
     */
    private static SearchTagModel tag(String categoryId, String name, boolean hidden) {
        SearchTagModel tag = new SearchTagModel();
        tag.setCategoryID(categoryId);
        tag.setName(name);
        tag.setTitle(name);
        tag.setHandle(name.toLowerCase(Locale.ROOT));
        tag.setHideFromSearch(hidden);
        return tag;
    }

    /**
     * Collects each `FilterValue`'s label, or its value when `labels` is false.
     */
    private static List<String> values(List<?> filterValues, boolean labels) {
        List<String> out = new ArrayList<>();
        for (Object o : filterValues) out.add(labels ? ((FilterValue) o).label : ((FilterValue) o).value);
        return out;
    }

    /**
     * `success` stays null until the callback runs, and that is how `await` knows an answer has
     * arrived.
     */
    static final class Answer implements ServiceCallback {
        Object[] result;
        Boolean success;
        boolean onMainThread;

        @Override
        public void onResult(Object[] result, boolean success) {
            this.result = result;
            // Records whether the callback ran on the main thread; the untranslated path is
            // expected to answer there.
            this.onMainThread = Looper.myLooper() == Looper.getMainLooper();
            this.success = success;
        }

        /**
         * Runs main-looper work in 10 ms steps until an answer arrives, for at most 10 seconds,
         * then fails if none did.
         */
        Answer await() {
            long end = System.currentTimeMillis() + 10_000;
            while (success == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertNotNull("no answer in time", success);
            return this;
        }
    }

    @Test
    public void menuItemsArePagedByTwentyInSequenceOrderAndCategoriesFound() {
        List<RealmModel> items = new ArrayList<>();
        // Saving in descending order shows that the paging queries sort by sequence, not by
        // insertion order.
        for (int sequence = 44; sequence >= 0; sequence--) items.add(menuItem(sequence));
        save(items.toArray(new RealmModel[0]));

        // 45 items in pages of 20: page 0 starts at sequence 0, page 2 holds 40 to 44 (five
        // items), and page 3 starts past the end, so it returns null rather than an empty list. An
        // unknown parent gives an empty list.
        List<?> first = CatalogUtils.getPagedChildMenuItems(realm, "p", "main", 0);
        assertEquals(20, first.size());
        assertEquals(0, ((MenuItem) first.get(0)).getSequence());
        assertEquals(5, CatalogUtils.getPagedChildMenuItems(realm, "p", "main", 2).size());
        assertNull(CatalogUtils.getPagedChildMenuItems(realm, "p", "main", 3));
        assertEquals(0, CatalogUtils.getPagedChildMenuItems(realm, "other", "main", 0).size());
        // Page 0 of visible items loses the hidden 0 and 10, leaving 18. Page 1 of all items
        // starts at sequence 20, and its visible version loses 20 and 30.
        assertEquals(18, CatalogUtils.getPagedVisibleMenuItems(realm, "p", "main", 0).size());
        List<?> second = CatalogUtils.getPagedMenuItemsSorted(realm, "main", 1);
        assertEquals(20, ((MenuItem) second.get(0)).getSequence());
        assertEquals(18, CatalogUtils.getVisiblePagedItems(realm, "main", 1).size());
        assertNull(CatalogUtils.getVisiblePagedItems(realm, "main", 3));
        assertEquals(7, CatalogUtils.findMenuItemById("m7").getSequence());

        // A menu item that points at a category takes its title and image once resolved.
        MenuItem linked = menuItem(50);
        // The item refers to category `c1`. Resolving `c1` copies the category's title and image
        // URL onto it and marks the reference resolved.
        linked.setShopifyReferenceUniqueId("c1");
        SearchTagModel shoes = tag("c1", "Shoes", false);
        Media image = new Media();
        image.setUrl("http://img/shoes.png");
        shoes.setImage(image);
        // `Hats` is hidden from search, which decides the lookups below.
        CatalogUtils.saveCategoryList(Arrays.asList(shoes, tag("c2", "Bags", false), tag("c3", "Hats", true)));
        save(linked);
        CatalogUtils.updateSharedReferences(new ArrayList<>(Arrays.asList("c1")));
        assertTrue(linked.isReferenceResolved());
        assertEquals("Shoes", linked.getTitle());
        assertEquals("http://img/shoes.png", linked.getImageUrl());

        assertSame(shoes, CatalogUtils.findCategoryByCategoryId(realm, "c1"));
        assertSame(shoes, CatalogUtils.findCollectionByHandle(realm, "shoes"));
        // Asking for `c1`, `c3` and `c2` gives two categories because the hidden `c3` is left out.
        // The visible list is sorted by name, so `Bags` comes before `Shoes`.
        List<SearchTagModel> found = CatalogUtils.getProductsByCategories(realm, new RealmList<>(Arrays.asList("c1", "c3", "c2")));
        assertEquals(2, found.size());
        List<SearchTagModel> visible = CatalogUtils.getVisibleProductsSortedByName(realm);
        assertEquals("Bags", visible.get(0).getName());
        assertEquals(2, visible.size());
    }

    @Test
    public void storedSettingsFilterMessagesAndFindTheConfigCartAndLastSync() {
        Message gift = new Message();
        gift.setId("g1");
        gift.setSequence(2);
        gift.setType("SHOPNEY_MESSAGE");
        Message news = new Message();
        news.setId("n1");
        news.setSequence(1);
        news.setType("NEWS");
        // The `NEWS` message has sequence 1 and the other type has sequence 2.
        CatalogUtils.saveMessageList(Arrays.asList(gift, news));
        // Without an AppSettings row the message filter cannot be read.
        assertThrows(NullPointerException.class, () -> CatalogUtils.getSequencedMessages(realm));
        // Once a settings row exists, only `NEWS` is returned at first. After the boolean setting
        // is saved as true, both messages come back in sequence order.
        AppSettings settings = new AppSettings();
        settings.setId("1");
        save(settings);
        assertEquals(Collections.singletonList(news), CatalogUtils.getSequencedMessages(realm));
        CatalogUtils.saveBooleanSetting(true);
        assertEquals(Arrays.asList(news, gift), CatalogUtils.getSequencedMessages(realm));
        // Saving the currency setting also sets the application's current currency.
        CatalogUtils.saveCurrencySetting("EUR");
        assertEquals("EUR", BelritoApplication.instance.getCurrency().code);

        // Without a config row, reading the config value throws.
        assertThrows(NullPointerException.class, CatalogUtils::getConfigValue);
        AppConfig config = new AppConfig();
        config.setId("1");
        config.setValue("on");
        save(config);
        assertEquals("on", CatalogUtils.getConfigValue());

        // Only a cart of type `ABANDONED` is found; an `OPEN` cart gives null.
        Cart open = new Cart();
        open.setId("c0");
        open.setType("OPEN");
        save(open);
        assertNull(CatalogUtils.findAbandonedCart());
        Cart cart = new Cart();
        cart.setId("c1");
        cart.setType("ABANDONED");
        save(cart);
        assertSame(cart, CatalogUtils.findAbandonedCart());

        UserRecord user = new UserRecord();
        user.setId("u1");
        CatalogUtils.saveUserRecord(user);
        assertSame(user, CatalogUtils.findByIdentifier("u1"));
        assertNull(CatalogUtils.findByIdentifier("u2"));

        // Both updates write the single sync row with id 1, so it ends with the latest name,
        // `delta`, and the table has one row.
        CatalogUtils.updateLastSync(realm, "full", new Date(1000));
        CatalogUtils.updateLastSync(realm, "delta", new Date(2000));
        SyncInfo sync = CatalogUtils.getLastSync(realm);
        assertEquals(1, sync.getId());
        assertEquals("delta", sync.getLastSyncName());
        assertEquals(1, realm.where(SyncInfo.class).findAll().size());
    }

    @Test
    public void favouritesKeepTheirFlagAndOrderAcrossSaves() {
        // Favourites come back sorted by favourite sequence, so `p1` (1) comes before `p2` (2)
        // even though `p2` was saved first. The non-favourite `p3` is left out.
        Product second = product("p2", "Bag", true, 2);
        Product first = product("p1", "Shoe", true, 1);
        save(second, first, product("p3", "Hat", false, null));
        assertEquals(Arrays.asList(first, second), CatalogUtils.getFavouriteProducts(realm));

        // Fresh copies from a server keep the stored favourite state.
        Product fresh = product("p2", "Bag 2", false, null);
        // Saving a fresh copy of `p2` overwrites its flag and sequence with the stored ones: true
        // and 2, not false and null.
        CatalogUtils.saveProduct(fresh);
        assertTrue(fresh.isFavourite());
        assertEquals(Integer.valueOf(2), fresh.getFavoriteSequence());
        Product freshHat = product("p3", "Hat 2", true, 9);
        Product freshShoe = product("p1", "Shoe 2", false, null);
        // Merging takes the stored flags over the incoming ones. `p3`'s incoming true and 9 become
        // false and null, and `p1` gets its stored sequence 1.
        CatalogUtils.mergeProductFlags(Arrays.asList(freshHat, freshShoe));
        assertFalse(freshHat.isFavourite());
        assertNull(freshHat.getFavoriteSequence());
        assertEquals(Integer.valueOf(1), freshShoe.getFavoriteSequence());

        // `updateFavourite` writes both the store and a preference set of ids. The set ends with
        // `p3` only: `p2` is a stored favourite but never passed through this method, so it is not
        // in the set.
        CatalogUtils.updateFavourite(realm, freshHat, true);
        CatalogUtils.updateFavourite(realm, freshShoe, false);
        SharedPreferences preferences = BelritoApplication.instance.preferences;
        assertEquals(new HashSet<>(Arrays.asList("p3")), preferences.getStringSet("favoriteteList", null));
        assertTrue(CatalogUtils.findProductById(realm, "p3").isFavourite());
        assertFalse(CatalogUtils.findProductById(realm, "p1").isFavourite());
    }

    @Test
    public void resetDatabaseKeepsWhatItsFlagsKeep() {
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(BelritoApplication.instance);
        // These preferences show which keys a reset keeps: with these flags the login token
        // survives, while the registration id and language code are removed.
        defaults.edit().putString("loginToken", "tok").putString("regId", "r").putString("languageCode", "de").commit();
        SyncInfo sync = new SyncInfo();
        sync.setId(1);
        sync.setSyncToken("t");
        sync.setStatus("done");
        sync.setNote("n");
        PersistentItem kept = new PersistentItem();
        kept.setId("k");
        PushTopic topic = new PushTopic();
        topic.setName("news");
        save(sync, kept, topic, product("p1", "Shoe", true, 3), product("p2", "Bag", false, null));
        BelritoApplication.instance.setCurrency(new com.belrito.base.model.Currency("EUR"));

        // With `true, false`, the sync token, status and note are put back into the new sync row
        // and `PersistentItem` rows survive. Products and push topics are deleted, `p1`'s
        // favourite sequence 3 is kept in the application's map, the first-entry flag becomes
        // false and the currency returns to `USD`.
        CatalogUtils.resetDatabase(realm, BelritoApplication.instance, true, false);
        SyncInfo restored = CatalogUtils.getLastSync(realm);
        assertEquals("t", restored.getSyncToken());
        assertEquals("done", restored.getStatus());
        assertEquals("n", restored.getNote());
        assertEquals(1, realm.where(PersistentItem.class).findAll().size());
        assertEquals(0, realm.where(Product.class).findAll().size());
        assertEquals(0, realm.where(PushTopic.class).findAll().size());
        assertEquals(Integer.valueOf(3), BelritoApplication.instance.favoriteSequences.get("p1"));
        assertEquals("tok", defaults.getString("loginToken", null));
        assertNull(defaults.getString("regId", null));
        assertNull(defaults.getString("languageCode", null));
        assertFalse(defaults.getBoolean("isFirstEnterSuccess", true));
        assertEquals("USD", BelritoApplication.instance.getCurrency().code);

        BelritoApplication.instance.isGuest = false;
        // With the flags turned around, the sync row and persistent items are gone too, the login
        // token is removed and the user becomes a guest who is logged out.
        CatalogUtils.resetDatabase(realm, BelritoApplication.instance, false, true);
        assertNull(CatalogUtils.getLastSync(realm));
        assertEquals(0, realm.where(PersistentItem.class).findAll().size());
        assertNull(defaults.getString("loginToken", null));
        assertTrue(BelritoApplication.instance.isGuest);
        assertFalse(BelritoApplication.instance.isLoggedIn);
    }

    @Test
    public void searchspringResponsesAreRead() throws Exception {
        // The first search integration is active with no settings, so the parsers read its format.
        use("searchspring", null);
        JSONObject response = new JSONObject()
                .put("results", new JSONArray().put(new JSONObject().put("uid", "11").put("name", "Shoe")
                        .put("thumbnailImageUrl", "http://img/1.png").put("ss_on_sale", 0).put("price", "25.00")
                        .put("variant_compare_at_price", new JSONArray().put("30.00").put("27.50").put("28.00"))
                        .put("ss_tags", new JSONArray().put("red"))))
                .put("didYouMean", new JSONObject().put("query", "shoes"))
                .put("pagination", new JSONObject().put("totalResults", 41).put("currentPage", 2).put("nextPage", 3)
                        .put("previousPage", 1).put("defaultPerPage", 20).put("totalPages", 3))
                .put("sorting", new JSONObject().put("options", new JSONArray()
                        .put(new JSONObject().put("field", "price").put("direction", "asc").put("label", "Cheap"))
                        .put(new JSONObject().put("field", "name").put("direction", "desc"))))
                .put("facets", new JSONArray()
                        .put(new JSONObject().put("field", "vendor").put("label", "Brand").put("type", "list")
                                .put("values", new JSONArray().put(new JSONObject().put("value", "Acme").put("label", "Acme").put("count", 4))))
                        .put(new JSONObject().put("field", "color").put("type", "palette").put("facet_active", 1)
                                .put("values", new JSONArray()))
                        .put(new JSONObject().put("field", "size").put("type", "list")
                                .put("values", new JSONArray().put(new JSONObject().put("value", "M").put("count", 1))))
                        .put(new JSONObject().put("field", "grid").put("type", "grid").put("values", new JSONArray())));

        // The uid 11 is wrapped into a product global id, and the media id is that id followed by
        // 1.
        Product shoe = (Product) CatalogUtils.parseProductSearchResults(response).get(0);
        assertEquals("gid://shop/Product/11", shoe.getId());
        assertFalse(shoe.isAvailable());
        assertEquals(25.0, shoe.getPrice(), 0);
        // The compare-at price is the lowest of the strings 30.00, 27.50 and 28.00, so 27.5. The
        // variant currency comes from the reset default, `USD`.
        assertEquals(27.5, shoe.getCompareAtPrice(), 0);
        assertEquals("USD", shoe.getVariants().get(0).getCurrencyCode());
        assertEquals("http://img/1.png", shoe.getMedia().get(0).getPreviewUrl());
        assertEquals("gid://shop/Product/111", shoe.getMedia().get(0).getId());
        assertEquals(Collections.singletonList("red"), shoe.getTags());
        assertEquals("shoes", CatalogUtils.parseDidYouMean(response));
        assertEquals("41", CatalogUtils.parseTotalResults(response));
        // Current page 2 with next page 3 gives `hasNextPage`.
        PaginationInfo page = CatalogUtils.parsePagination(response, 0);
        assertEquals(2, page.currentPage);
        assertTrue(page.hasNextPage);
        // Direction `asc` gives not descending and `desc` gives descending. The option's label is
        // used when one is present.
        List<?> sorts = CatalogUtils.parseSortOptions(response);
        assertFalse(((SortOption) sorts.get(0)).descending);
        assertEquals("Cheap", ((SortOption) sorts.get(0)).label);
        assertTrue(((SortOption) sorts.get(1)).descending);
        // Of the four facets only the first two come back, and each value carries the facet's
        // field as its name.
        List<?> facets = CatalogUtils.parseFacets(response);
        assertEquals(2, facets.size());
        FilterGroup brand = (FilterGroup) facets.get(0);
        assertEquals("vendor", ((FilterValue) brand.values.get(0)).facetName);
        assertTrue(((FilterGroup) facets.get(1)).active);

        // Error paths: a compare-at price that is not text drops every result; a missing page key fails the page.
        response.getJSONArray("results").getJSONObject(0).put("variant_compare_at_price", new JSONArray().put(30));
        assertNull(CatalogUtils.parseProductSearchResults(response));
        response.getJSONObject("pagination").remove("defaultPerPage");
        assertNull(CatalogUtils.parsePagination(response, 0));
        assertNull(CatalogUtils.parseTotalResults(new JSONObject().put("pagination", "x")));
        assertNull(CatalogUtils.parseSortOptions(null));
    }

    @Test
    public void boostResponsesAreRead() throws Exception {
        // The second search integration is active. The stored product with id 7 is a favourite, so
        // its flag is expected on the parsed result.
        use("boostsearch", null);
        AppSettings settings = new AppSettings();
        settings.setId("1");
        save(settings, product("gid://shop/Product/7", "Old", true, 1));
        JSONObject response = new JSONObject()
                .put("products", new JSONArray()
                        .put(new JSONObject().put("id", "7").put("title", "Boot").put("vendor", "Acme")
                                .put("images", new JSONObject().put("1", "http://img/a.png").put("2", "http://img/b.png"))
                                .put("price_min_usd", "40.00").put("compare_at_price_min_usd", "50.00").put("price_min", "1.00")
                                .put("tags", new JSONArray().put("winter")))
                        .put(new JSONObject().put("id", "8").put("available", false).put("price_min", "9.00")
                                .put("images_info", new JSONArray().put(new JSONObject().put("src", "http://img/c.png")).put(new JSONObject()))))
                .put("did_you_mean", new JSONArray().put("boots"))
                .put("total_product", 41)
                .put("filter", new JSONObject().put("options", new JSONArray()
                        .put(new JSONObject().put("filterOptionId", "pf_t_size").put("label", "Size").put("filterType", "size")
                                .put("status", "active").put("sortType", "key-descending").put("prefix", "sz\\-")
                                .put("values", new JSONArray()
                                        .put(new JSONObject().put("key", "sz-M").put("doc_count", 3))
                                        .put(new JSONObject().put("key", "sz-XL").put("doc_count", 2))
                                        .put(new JSONObject().put("key", "sz-S").put("doc_count", 0))))
                        .put(new JSONObject().put("filterOptionId", "pf_p_price").put("status", "active")
                                .put("values", new JSONObject().put("min", 5).put("max", 90)))
                        .put(new JSONObject().put("filterOptionId", "pf_v_color").put("status", "disabled")
                                .put("values", new JSONArray().put(new JSONObject().put("key", "red").put("doc_count", 1))))));

        List<?> products = CatalogUtils.parseProductSearchResults(response);
        Product boot = (Product) products.get(0);
        // The USD price fields (40, 50) are used instead of `price_min` 1.00. The first of the two
        // image entries becomes the image URL, and the stored favourite flag is merged in by id.
        assertEquals(40.0, boot.getPrice(), 0);
        assertEquals(50.0, boot.getVariants().get(0).getCompareAtPrice(), 0);
        assertEquals("http://img/a.png", boot.getImageUrl());
        assertEquals(2, boot.getMedia().size());
        assertTrue(boot.isFavourite());
        assertEquals(Collections.singletonList("winter"), boot.getTags());
        // Without USD fields, `price_min` 9.00 is used. Only the `images_info` entry that has a
        // source becomes an image, with `image0` added to the product id.
        Product other = (Product) products.get(1);
        assertFalse(other.isAvailable());
        assertEquals(9.0, other.getPrice(), 0);
        assertEquals("gid://shop/Product/8image0", other.getImages().get(0).getId());
        assertEquals(1, other.getImages().size());

        assertEquals("boots", CatalogUtils.parseDidYouMean(response));
        assertEquals("41", CatalogUtils.parseTotalResults(response));
        // 41 results give a next page after page 2 but not after page 3.
        assertTrue(CatalogUtils.parsePagination(response, 2).hasNextPage);
        assertFalse(CatalogUtils.parsePagination(response, 3).hasNextPage);
        // This format has a fixed list of eight sort options whatever the response, and the fifth
        // is "Price: low to high".
        List<?> sorts = CatalogUtils.parseSortOptions(null);
        assertEquals(8, sorts.size());
        assertEquals("Price: low to high", ((SortOption) sorts.get(4)).label);

        // The disabled colour option is dropped, so two groups remain. The size field gets `[]`
        // appended.
        List<?> facets = CatalogUtils.parseFacets(response);
        assertEquals(2, facets.size());
        FilterGroup size = (FilterGroup) facets.get(0);
        assertEquals("pf_t_size[]", size.field);
        // Values are sorted by key in descending order, so `sz-XL` comes before `sz-M`, and the
        // zero-count `S` is dropped. The escaped prefix `sz-` is removed from labels but kept in
        // values.
        assertEquals(Arrays.asList("XL", "M"), values(size.values, true));
        assertEquals("sz-XL", ((FilterValue) size.values.get(0)).value);
        FilterGroup price = (FilterGroup) facets.get(1);
        // The price option's values object gives a range pair from its min and max.
        assertEquals(Arrays.asList("5", "90"), values(price.values, false));

        // One option that cannot be read discards every facet.
        response.getJSONObject("filter").getJSONArray("options").put(new JSONObject().put("collapse", "no"));
        // The option with no values cannot be read, and the whole facet list becomes null. A
        // `products` value that is not an array gives an empty list.
        assertNull(CatalogUtils.parseFacets(response));
        assertEquals(0, CatalogUtils.parseProductsJson(new JSONObject().put("products", "x")).size());
    }

    @Test
    public void searchaniseResponsesAreRead() throws Exception {
        // The third search integration is active, with settings that hide the collection and stock
        // facets.
        use("searchanise", "{\"hide_collection_filter\":\"true\",\"hide_stock_filter\":\"true\"}");
        JSONObject response = new JSONObject()
                .put("items", new JSONArray()
                        .put(new JSONObject().put("product_id", "5").put("title", "Cap").put("priceusd", "12.00")
                                .put("list_priceusd", "15.00").put("image_link", "http://img/cap.png")
                                .put("shopify_variants", new JSONArray().put(new JSONObject().put("available", "0"))
                                        .put(new JSONObject().put("available", "1"))))
                        .put(new JSONObject().put("product_id", "6").put("price", "3.00")
                                .put("shopify_variants", new JSONArray().put(new JSONObject().put("available", "0")))))
                .put("correctedQuery", "caps").put("totalItems", 60).put("startIndex", 40).put("currentItemCount", 20)
                .put("facets", new JSONArray()
                        .put(new JSONObject().put("title", "Colour").put("attribute", "color").put("appearance", "color")
                                .put("buckets", new JSONArray().put(new JSONObject().put("value", "R&amp;D").put("count", 2).put("color_code", "#f00"))
                                        .put(new JSONObject().put("value", "Blue").put("count", 0))))
                        .put(new JSONObject().put("title", "Price").put("attribute", "price")
                                .put("buckets", new JSONArray().put(new JSONObject().put("value", "5-9").put("from", 5).put("to", 9))))
                        .put(new JSONObject().put("attribute", "collections").put("buckets", new JSONArray().put(new JSONObject().put("value", "All").put("count", 1))))
                        .put(new JSONObject().put("attribute", "stock_status").put("buckets", new JSONArray().put(new JSONObject().put("value", "In").put("count", 1))))
                        .put(new JSONObject().put("attribute", "tag").put("show_on_mobile", "N").put("buckets", new JSONArray().put(new JSONObject().put("value", "x").put("count", 1)))));

        List<?> products = CatalogUtils.parseProductSearchResults(response);
        Product cap = (Product) products.get(0);
        // A product is available when any of its variants is; the second product has none
        // available. The list price gives the compare-at price, and plain `price` is used when
        // there is no USD price.
        assertTrue(cap.isAvailable());
        assertEquals(15.0, cap.getCompareAtPrice(), 0);
        assertEquals("http://img/cap.png", cap.getImageUrl());
        assertFalse(((Product) products.get(1)).isAvailable());
        assertEquals(3.0, ((Product) products.get(1)).getPrice(), 0);
        assertEquals("caps", CatalogUtils.parseDidYouMean(response));
        assertEquals("60", CatalogUtils.parseTotalResults(response));
        // 40 + 20 = 60 is not below 60 items, so there are no more pages; with 61 there are. With
        // only a total, there are still more pages.
        assertFalse(CatalogUtils.hasMorePages(response));
        assertTrue(CatalogUtils.hasMorePages(new JSONObject().put("totalItems", 61).put("startIndex", 40).put("currentItemCount", 20)));
        assertTrue(CatalogUtils.hasMorePages(new JSONObject().put("totalItems", "60")));
        // The sort field of this format is a query string carrying both the field and the order.
        assertEquals("sortBy=price&sortOrder=asc", ((SortOption) CatalogUtils.parseSortOptions(null).get(5)).field);

        // Collections and stock are hidden by the settings and the tag facet is hidden on mobile,
        // leaving colour and price.
        List<?> facets = CatalogUtils.parseFacets(response);
        assertEquals(2, facets.size());
        FilterGroup colour = (FilterGroup) facets.get(0);
        assertEquals("color", colour.displayType);
        FilterValue red = (FilterValue) colour.values.get(0);
        // The HTML entity `&amp;` in the value is decoded into the label. The zero-count `Blue` is
        // dropped, leaving one colour value.
        assertEquals("R&D", red.label);
        assertEquals("#f00", red.colorCode);
        assertEquals(1, colour.values.size());
        FilterGroup price = (FilterGroup) facets.get(1);
        // Buckets with from and to make a range facet whose values are 5 and 9.
        assertEquals("range", price.displayType);
        assertEquals(Arrays.asList("5", "9"), values(price.values, false));

        // An empty bucket list cannot be read, and so the whole facet list is lost.
        response.getJSONArray("facets").put(new JSONObject().put("attribute", "size").put("buckets", new JSONArray()));
        // A facet with an empty bucket list makes the whole list null. An object without items
        // gives an empty list.
        assertNull(CatalogUtils.parseFacets(response));
        assertEquals(0, CatalogUtils.parseSearchaniseItems(new JSONObject()).size());
    }

    @Test
    public void withoutSearchIntegrationNothingIsRead() throws Exception {
        JSONObject response = new JSONObject().put("totalItems", 3).put("correctedQuery", "x");
        // With no integration active, results, pagination and facets are null, the text answers
        // are empty strings and the sort options an empty list.
        assertNull(CatalogUtils.parseProductSearchResults(response));
        assertEquals("", CatalogUtils.parseDidYouMean(response));
        assertEquals("", CatalogUtils.parseTotalResults(response));
        assertNull(CatalogUtils.parsePagination(response, 1));
        assertNull(CatalogUtils.parseFacets(response));
        assertEquals(0, CatalogUtils.parseSortOptions(response).size());
    }

    @Test
    public void filterValuesRangesAndHierarchiesAreBuilt() throws Exception {
        // Storefront filters: a price range, a colour option with counts, and a vendor filter with none.
        List<Filter> storefront = Arrays.asList(
                new Filter(new JSONObject().put("id", "filter.v.price").put("label", "Price").put("type", "PRICE_RANGE")
                        .put("values", new JSONArray().put(new JSONObject().put("count", 3).put("input", "{\"price\":{\"min\":2,\"max\":80}}")))),
                new Filter(new JSONObject().put("id", "filter.v.option.color").put("label", "Color").put("type", "LIST")
                        .put("values", new JSONArray().put(new JSONObject().put("label", "Red").put("count", 2)
                                .put("input", "{\"variantOption\":{\"name\":\"Color\",\"value\":\"Red\"}}")))),
                new Filter(new JSONObject().put("id", "filter.p.vendor").put("label", "Brand").put("type", "LIST")
                        .put("values", new JSONArray().put(new JSONObject().put("label", "Acme").put("count", 0)
                                .put("input", "{\"productVendor\":\"Acme\"}")))));
        // The vendor value has count 0 and is dropped along with its filter, leaving two groups.
        List<?> groups = CatalogUtils.buildFilterList(storefront);
        assertEquals(2, groups.size());
        FilterGroup price = (FilterGroup) groups.get(0);
        // The price filter's input JSON gives the range 2 to 80. Each value's facet name is the
        // filter id with `[]`.
        assertEquals("range", price.displayType);
        assertEquals("price", price.filterType);
        assertEquals(Arrays.asList("2", "80"), values(price.values, false));
        assertEquals("filter.v.price[]", ((FilterValue) price.values.get(0)).facetName);
        FilterGroup color = (FilterGroup) groups.get(1);
        // For the variant-option filter, the option's value becomes the value and the option name
        // becomes the key.
        assertEquals("color", color.displayType);
        assertEquals("Red", ((FilterValue) color.values.get(0)).value);
        assertEquals("Color", ((FilterValue) color.values.get(0)).key);
        // A filter without a type but with values cannot be built, and so none is.
        assertNull(CatalogUtils.buildFilterList(Collections.singletonList(
                new Filter(new JSONObject().put("id", "filter.p.tag").put("values", new JSONArray().put(new JSONObject().put("count", 1)))))));

        // Range labels are money for the price facet; an open side gets the under/above wording.
        FilterValue under = CatalogUtils.parseFilterValue(new JSONObject().put("to", 50).put("doc_count", 4), "pf_p_price", null, true, null);
        // Only an upper bound gives "Under" and a value with an empty lower side, `:50`. The
        // amount is formatted as money for the US locale.
        assertEquals("Under $50.00", under.label);
        assertEquals(":50", under.value);
        assertEquals("pf_p_price[]", under.facetName);
        assertTrue(under.showExactRating);
        // Only a lower bound on a non-price facet gives a percent label ending in "and above".
        assertEquals("20% and above", CatalogUtils.parseFilterValue(new JSONObject().put("from", 20).put("doc_count", 1), "pf_ps_percent_sale", "percent", false, null).label);
        // The `in-stock` key of a stock facet becomes the value `true`.
        FilterValue stock = CatalogUtils.parseFilterValue(new JSONObject().put("key", "in-stock").put("doc_count", 1), "pf_st", "stock", false, null);
        assertEquals("true", stock.value);
        // A `name:value` key keeps the whole key as its value, but the label is the part after the
        // colon.
        assertEquals("Size:M", CatalogUtils.parseFilterValue(new JSONObject().put("key", "Size:M").put("doc_count", 1), "pf_o", "opt", false, null).value);
        assertEquals("M", CatalogUtils.parseFilterValue(new JSONObject().put("key", "Size:M").put("doc_count", 1), "pf_o", "opt", false, null).label);
        // A zero or missing count, or a null facet type, gives null.
        assertNull(CatalogUtils.parseFilterValue(new JSONObject().put("key", "a").put("doc_count", 0), "pf_o", "opt", false, null));
        assertNull(CatalogUtils.parseFilterValue(new JSONObject().put("key", "a"), "pf_o", "opt", false, null));
        assertNull(CatalogUtils.parseFilterValue(new JSONObject().put("key", "a").put("doc_count", 1), "pf_o", null, false, null));

        // A min/max object gives two values labelled `min` and `max`. Both null gives null.
        assertEquals(Arrays.asList("min", "max"), values(CatalogUtils.parseRangeValues("pf_p", new JSONObject().put("min", 1).put("max", 2)), true));
        assertNull(CatalogUtils.parseRangeValues("pf_p", new JSONObject().put("min", JSONObject.NULL).put("max", JSONObject.NULL)));
        // By default the price facet name gets `[]`, and a price that is not an object gives null.
        assertEquals("price[]", ((FilterValue) CatalogUtils.parsePriceRangeValues("price", new JSONObject("{\"price\":{\"min\":1,\"max\":2}}")).get(0)).facetName);
        assertNull(CatalogUtils.parsePriceRangeValues("price", new JSONObject().put("price", "cheap")));
        use("shopifyFilter", null);
        // Once that integration is active, the second value's facet name is plain `price`.
        assertEquals("price", ((FilterValue) CatalogUtils.parsePriceRangeValues("price", new JSONObject("{\"price\":{\"min\":1,\"max\":2}}")).get(1)).facetName);
        assertNull(CatalogUtils.parseRangeBucket("p", new JSONObject().put("value", JSONObject.NULL)));

        // The delimiter `>` splits `Men>Shoes>Boots` into cumulative paths: `Men`, `Men>Shoes` and
        // `Men>Shoes>Boots`.
        FilterGroup hierarchy = new FilterGroup();
        hierarchy.field = "category";
        hierarchy.hierarchyDelimiter = ">";
        FilterValue leaf = new FilterValue();
        leaf.facetName = "category";
        leaf.value = "Men>Shoes>Boots";
        List<Object> expanded = CatalogUtils.expandHierarchyValues(hierarchy, new ArrayList<>(Collections.singletonList(leaf)), "7");
        assertEquals(Arrays.asList("Men", "Men>Shoes", "Men>Shoes>Boots"), values(expanded, false));
        assertTrue(((FilterValue) expanded.get(1)).hierarchyParent);
        // The middle path is marked as a parent and gets count 7 from the string argument, while
        // the first path gets count 0.
        assertEquals(7, ((FilterValue) expanded.get(1)).count);
        assertEquals(0, ((FilterValue) expanded.get(0)).count);
        // With a null list the group's own values are expanded. A count string that is not a
        // number throws `NumberFormatException`.
        hierarchy.values = new ArrayList<>(Collections.singletonList(leaf));
        assertEquals(3, CatalogUtils.expandHierarchyValues(hierarchy, null, null).size());
        assertThrows(NumberFormatException.class, () -> CatalogUtils.expandHierarchyValues(hierarchy, null, "many"));
    }

    @Test
    public void searchQueriesAreUnescapedAndKeysQuoted() {
        // Every backslash in front of a special character is removed, and a doubled backslash
        // leaves one. Null stays null and the empty string stays empty.
        assertEquals("a+b(c) [d]:e\\f,\"g\"", CatalogUtils.unescapeSearchQuery("a\\+b\\(c\\) \\[d\\]\\:e\\\\f\\,\\\"g\\\""));
        assertNull(CatalogUtils.unescapeSearchQuery(null));
        assertEquals("", CatalogUtils.unescapeSearchQuery(""));
        StringBuilder quoted = new StringBuilder();
        // The key is wrapped in quotes, and a quote, LF and CR inside it are percent-encoded as
        // `%22`, `%0A` and `%0D`.
        CatalogUtils.appendQuotedKey(quoted, "a\"b\nc\r");
        assertEquals("\"a%22b%0Ac%0D\"", quoted.toString());
    }

    @Test
    public void asyncSavesTranslateWhenATranslationIntegrationIsOn() throws Exception {
        // Off: the list comes back untouched on the main thread.
        RealmList<Product> products = new RealmList<>(Collections.singletonList(product("p1", "Shoe", false, null)));
        Answer off = new Answer();
        // With no translation integration, the answer does not arrive during the call. It comes on
        // the main thread with the same list instance.
        CatalogUtils.saveListAsync(products, off);
        assertNull(off.success);
        assertTrue(off.await().onMainThread);
        assertSame(products, off.result[0]);
        Answer details = new Answer();
        // Loading details without translation answers success with an empty result array.
        CatalogUtils.loadDetailsAndCallback(products.get(0), details);
        assertEquals(0, details.await().result.length);
        assertTrue(details.success);

        // The backend answers the translation requests, and the asserted titles show it adds an
        // `[en] ` prefix.
        backend.Backend.start();
        use("weglot", null);
        Answer realmList = new Answer();
        CatalogUtils.saveListAsync(products, realmList);
        assertTrue(realmList.await().success);
        assertEquals("[en] Shoe", products.get(0).getTitle());
        ArrayList<com.belrito.base.model.Category> categories = new ArrayList<>();
        com.belrito.base.model.Category category = new com.belrito.base.model.Category();
        category.setTitle("Boots");
        categories.add(category);
        Answer arrayList = new Answer();
        // The array-list variant answers with the same list instance and changes its elements in
        // place.
        CatalogUtils.saveArrayListAsync(categories, arrayList);
        assertSame(categories, arrayList.await().result[0]);
        assertEquals("[en] Boots", category.getTitle());
        List<Product> list = Collections.singletonList(product("p2", "Bag", false, null));
        Answer plain = new Answer();
        // This variant takes the callback first and translates the plain list in place.
        CatalogUtils.saveListAsyncCallback(plain, list);
        plain.await();
        assertEquals("[en] Bag", list.get(0).getTitle());
        Product detailed = product("p3", "Hat", false, null);
        Answer translated = new Answer();
        CatalogUtils.loadDetailsAndCallback(detailed, translated);
        assertTrue(translated.await().success);
        assertEquals("[en] Hat", detailed.getTitle());

        // An empty list is answered at once; a list the translation cannot read fails.
        Answer empty = new Answer();
        // An empty list is answered during the call, so no looper pumping is needed.
        CatalogUtils.saveShowcaseListAsync(new RealmList<Showcase>(), empty);
        assertTrue(empty.success);
        Answer showcases = new Answer();
        Showcase showcase = new Showcase();
        showcase.setId("s1");
        RealmList<Showcase> showcaseList = new RealmList<>(Collections.singletonList(showcase));
        CatalogUtils.saveShowcaseListAsync(showcaseList, showcases);
        assertSame(showcaseList, showcases.await().result[0]);
        Answer broken = new Answer();
        // A list holding null cannot be translated, so the answer is failure with an empty result
        // array.
        CatalogUtils.saveShowcaseListAsync(new RealmList<>(Collections.singletonList((Showcase) null)), broken);
        assertFalse(broken.success);
        assertEquals(0, broken.result.length);
    }

    @Test
    public void socialSdkSettingsAndViewObserversAreKept() {
        Map<String, String> credentials = new HashMap<>();
        credentials.put("dataset_id", "d1");
        credentials.put("url", "https://capi");
        // Without an access key nothing is stored; once the key is present, the credentials are
        // written to the SDK's preferences file.
        CatalogUtils.saveCloudBridgeCredentials(new HashMap<>(credentials));
        SharedPreferences saved = BelritoApplication.instance.getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        assertNull(saved.getString("url", null));
        credentials.put("access_key", "secret");
        CatalogUtils.saveCloudBridgeCredentials(new HashMap<>(credentials));
        assertEquals("secret", saved.getString("access_key", null));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registering stores an entry keyed by the activity's hash code, and its `c` flag becomes
        // true. Registering again keeps that same entry.
        CatalogUtils.registerLayoutListener(activity);
        s0.e observer = (s0.e) s0.e.d.get(activity.hashCode());
        assertTrue(observer.c.get());
        CatalogUtils.registerLayoutListener(activity);
        assertSame(observer, s0.e.d.get(activity.hashCode()));
        // Unregistering sets the entry's `c` flag to false and removes the entry from the map.
        CatalogUtils.unregisterLayoutListener(activity);
        assertFalse(observer.c.get());
        assertNull(s0.e.d.get(activity.hashCode()));
    }
}
