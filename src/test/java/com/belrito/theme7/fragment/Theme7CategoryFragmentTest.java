/*
 * Tests the product list fragment as MainActivity hosts it in its container, and as a small search
 * activity defined here hosts it in search mode, against a backend started before each test. setUp
 * also empties every Realm table, so products, settings, integrations and tags that one test
 * stores cannot reach the next; helpers store rows, switch integrations on, and wait for a load by
 * polling until the progress bar is GONE. Each test opens an activity through open or start, which
 * keeps its controller for tearDown, and a test that opens again calls tearDown itself first.
 * Assertions read the fragment's fields directly: source, cursor, page, sort option, adapter and
 * the visibility of its views.
 */
package com.belrito.theme7.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsManager;
import com.appsflyer.AppsFlyerLib;
import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.activity.CommonSearchFilterActivity;
import com.belrito.base.activity.MainActivity;
import com.belrito.base.activity.ProductSearchHost;
import com.belrito.base.model.AppSettings;
import com.belrito.base.model.CountdownTimer;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Product;
import com.belrito.base.model.SearchTagModel;
import com.belrito.base.model.SortOption;
import com.belrito.base.model.ThemeSettings;
import com.belrito.base.service.ProductService;
import com.belrito.base.service.ProductsCallback;
import com.belrito.theme7.activity.Theme7ProductDetailActivity;
import com.google.android.libraries.places.internal.a_2;

import event.SortChangedEvent;
import event.SortMenuEvent;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.Table;
import io.relevantbox.android.RB;
import searchevent.SearchKeywordEvent;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/** The product list screen as the launcher (MainActivity) hosts it, loading from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Theme7CategoryFragmentTest {
    /**
     * The category the Shoes tests open; it holds four products: Beach Sandal, Court Sneaker,
     * Leather Boot and Running Shoe.
     */
    private static final String SHOES = "gid://shop/Collection/1";
    /**
     * Only the latest controller; opening again overwrites it, so a test that opens twice must
     * call tearDown first or the earlier activity is never destroyed.
     */
    private ActivityController<? extends FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend.Backend.start();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Clears each table inside one transaction so every test starts with an empty store.
        for (Table table : realm.sharedRealm.tables()) {
            table.clear();
        }
        realm.commitTransaction();
    }

    @After
    public void tearDown() {
        // Null when a test failed before opening anything.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    // The next test's app starts without a backend: it loads no showcases into its lists.
    @After
    public void forgetBackend() {
        System.clearProperty("backend.url");
    }

    // ---- helpers

    private Theme7CategoryFragment open(String... extras) {
        Intent intent = new Intent(BelritoApplication.instance, MainActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // With no extras a null intent is passed, so the activity starts from Robolectric's
        // default intent with no source extras, which the launcher test sees as ALL_PRODUCT.
        return start(Robolectric.buildActivity(MainActivity.class, extras.length > 0 ? intent : null));
    }

    private Theme7CategoryFragment start(ActivityController<? extends FragmentActivity> built) {
        controller = built.setup();
        // The fragment in MainActivity's container; the cast fails if that container holds another
        // kind of fragment.
        return (Theme7CategoryFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Polls done, idling the main looper between checks so loads posted back from other threads
     * are handled; fails with "timed out" after 5000 ms of wall-clock time.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    private static void loaded(Theme7CategoryFragment list) {
        await(() -> list.progressBar.getVisibility() == View.GONE);
    }

    private static List<String> titles(Theme7CategoryFragment list) {
        List<String> titles = new ArrayList<>();
        for (Object item : list.adapter.getItems()) {
            titles.add(((Product) item).getTitle());
        }
        return titles;
    }

    private static void animationsEnd() {
        // 1000 ms of looper time, long enough here for the sort menu's closing animation to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static void store(RealmModel... rows) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (RealmModel row : rows) {
            // Inserts the row or replaces the one with the same primary key, all in one
            // transaction.
            realm.copyToRealmOrUpdate(row);
        }
        realm.commitTransaction();
    }

    /**
     * Stores each name as an active Integration row, so the tests can switch on the integrations
     * whose events they then check.
     */
    private static void activate(String... names) {
        for (String name : names) {
            Integration integration = new Integration();
            integration.setName(name);
            integration.setActive(true);
            store(integration);
        }
    }

    private Intent nextStarted() {
        // The next activity the current one started, or null if none was started.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    // ---- the list

    @Test
    public void launcherLoadsAllProductsNewestFirst() {
        Theme7CategoryFragment list = open();
        // With no extras the list's source is ALL_PRODUCT.
        assertEquals("ALL_PRODUCT", list.source);
        loaded(list);
        assertSame(list.adapter, list.recyclerView.getAdapter());
        assertEquals("Beach Sandal", titles(list).get(0));
        assertEquals(7, list.adapter.getItemCount());
        // All 7 products fit in one page, so no cursor is left for a next page.
        assertNull(list.cursor);
        assertEquals(View.VISIBLE, list.rootLayout.getVisibility());
        assertEquals(View.GONE, list.noProductLayout.getVisibility());
        assertEquals("PRODUCT_LIST", AnalyticsManager.getInstance().screenName);

        View row = list.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("Beach Sandal", ((TextView) row.findViewById(R.id.productTitleTv)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.productPriceTv)).getText().toString().contains("19.99"));
        ImageView image = row.findViewById(R.id.productIv);
        // Waits until the row's image has loaded into a bitmap.
        await(() -> image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void nextPageLoadsAsTheUserScrollsToTheEnd() {
        // A page size of 4 in the stored settings makes the first load return four products and
        // leave cursor "4".
        AppSettings settings = new AppSettings();
        settings.setId("settings");
        settings.setProductPageSize(4);
        store(settings);
        Theme7CategoryFragment list = open();
        loaded(list);
        assertEquals(List.of("Beach Sandal", "Court Sneaker", "Running Shoe", "Evening Clutch"), titles(list));
        assertEquals("4", list.cursor);

        // Scrolling to the end loads the next page: the last three are appended, the cursor goes
        // back to null and page becomes 2.
        list.recyclerView.scrollBy(0, 2000);
        loaded(list);
        assertEquals(List.of("Beach Sandal", "Court Sneaker", "Running Shoe", "Evening Clutch", "Canvas Tote",
                "Hiking Backpack", "Leather Boot"), titles(list));
        assertNull(list.cursor);
        assertEquals(2, list.page);
    }

    @Test
    public void emptyCategoryFailedLoadAndMissingSourceShowTheirStates() throws Exception {
        // An empty category shows its empty state, with menuName upper-cased into the message and
        // no button.
        Theme7CategoryFragment empty = open("from", "CATEGORY", "categoryId", "gid://shop/Collection/3", "menuName", "Sale");
        loaded(empty);
        assertEquals(View.VISIBLE, empty.noProductLayout.getVisibility());
        assertEquals("There are no items in SALE yet.", empty.noProductInfo.getText().toString());
        assertEquals(View.GONE, empty.noProductButton.getVisibility());
        // Closes this activity before the next open overwrites the controller.
        tearDown();

        // A server that holds the request until the test lets it drop every connection: the load fails.
        String url = System.getProperty("backend.url");
        CountDownLatch drop = new CountDownLatch(1);
        // Port 0 picks a free port on loopback, with a backlog of 5; the thread waits on the
        // latch, then accepts and closes connections until the socket closes at the end of the
        // try, when accept throws and the thread ends.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try {
                    drop.await();
                    while (true) {
                        silent.accept().close();
                    }
                } catch (Exception closed) {
                    // the test is over
                }
            }).start();
            // Points the app at the server that answers nothing, so the next load hangs until the
            // latch is released.
            System.setProperty("backend.url", "http://127.0.0.1:" + silent.getLocalPort());
            Theme7CategoryFragment failed = open("from", "ALL_PRODUCT");
            // While the request is held, the progress bar shows and the list's adapter is not yet
            // set on the RecyclerView.
            assertEquals(View.VISIBLE, failed.progressBar.getVisibility());
            assertNotSame(failed.adapter, failed.recyclerView.getAdapter());
            drop.countDown();
            loaded(failed);
            // After the failed load the adapter is attached but empty, the empty state shows and
            // the root layout is hidden.
            assertSame(failed.adapter, failed.recyclerView.getAdapter());
            assertEquals(0, failed.adapter.getItemCount());
            assertEquals(View.VISIBLE, failed.noProductLayout.getVisibility());
            assertEquals(View.GONE, failed.rootLayout.getVisibility());
        } finally {
            // Restores the backend address even if an assert fails, so the rest of the test loads
            // from the backend again.
            System.setProperty("backend.url", url);
        }
        tearDown();

        // With menuName but no from, the list has no source: it loads nothing, hides the progress
        // bar and shows the empty state's button.
        Theme7CategoryFragment none = open("menuName", "Shoes");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(none.source);
        assertEquals(View.GONE, none.progressBar.getVisibility());
        assertEquals(0, none.adapter.getItemCount());
        assertEquals(View.VISIBLE, none.noProductButton.getVisibility());
    }

    // ---- favourites and recently viewed

    @Test
    public void favouritesComeFromTheStoreOnEachResume() {
        Theme7CategoryFragment list = open("from", "FAVORITES");
        // In favourites mode there is no root layout; only the empty state shows until favourites
        // exist.
        assertNull(list.rootLayout);
        assertEquals(View.VISIBLE, list.noProductLayout.getVisibility());
        assertEquals("NO FAVOURITES YET", list.noProductTitle.getText().toString());
        assertEquals("START BROWSING", list.noProductButton.getText().toString());
        assertEquals("FAVORITES_LIST", AnalyticsManager.getInstance().screenName);

        // The empty state's button opens MainActivity.
        list.noProductButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A stored product marked favourite with sequence 1; pause and resume reload favourites
        // from the store, so it shows with no new open.
        Product boot = new Product();
        boot.setId("gid://shop/Product/13");
        boot.setTitle("Leather Boot");
        boot.setFavourite(true);
        boot.setFavoriteSequence(1);
        store(boot);
        controller.pause().resume();
        assertEquals(List.of("Leather Boot"), titles(list));
        assertSame(list.adapter, list.recyclerView.getAdapter());
        assertEquals(View.GONE, list.noProductLayout.getVisibility());
    }

    @Test
    public void recentlyViewedComeFromTheApplicationAndTellKlaviyo() {
        activate("klaviyo");
        // Clears a_2.sent so that entry 0 is the first one this test causes.
        a_2.sent.clear();
        Product shoe = new Product();
        shoe.setId("gid://shop/Product/11");
        shoe.setTitle("Running Shoe");
        // The recently viewed products are held by the application, not stored in Realm.
        BelritoApplication.instance.getRecentlyViewedProducts().add(shoe);
        Theme7CategoryFragment list = open("from", "RECENTLY_VIEWED");
        assertEquals(List.of("Running Shoe"), titles(list));
        assertEquals(View.GONE, list.noProductLayout.getVisibility());
        // With the integration named above active, opening the list records "Recently-Viewed
        // Viewed" first.
        assertEquals("Recently-Viewed Viewed", a_2.sent.get(0)[0]);
        assertEquals("RECENTLY_LIST", AnalyticsManager.getInstance().screenName);

        // A reload shows the list as it is now, in the list's view.
        Product tote = new Product();
        tote.setId("gid://shop/Product/12");
        tote.setTitle("Canvas Tote");
        BelritoApplication.instance.getRecentlyViewedProducts().add(tote);
        // A SortChangedEvent reloads from the application's list into the same adapter.
        EventBus.getDefault().post(new SortChangedEvent());
        assertSame(list.adapter, list.recyclerView.getAdapter());
        assertEquals(List.of("Running Shoe", "Canvas Tote"), titles(list));
    }

    // ---- sorting

    @Test
    public void sortMenuOpensChoosesAndCloses() {
        Theme7CategoryFragment list = open();
        loaded(list);
        // Tapping the sort text shows the sort list and the search-and-sort view.
        list.sortTextView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.sortByListLayout.getVisibility());
        assertEquals(View.VISIBLE, list.searchAndSortView.getVisibility());

        RecyclerView sortRv = list.rootView.findViewById(R.id.sortRv);
        sortRv.measure(0, 0);
        sortRv.layout(0, 0, 320, 2000);
        // Row 2 of the sort list sorts by price ascending: the 7 products reload cheapest first,
        // Beach Sandal to Leather Boot.
        sortRv.getLayoutManager().findViewByPosition(2).performClick();
        assertEquals("price", list.sortOption.field);
        assertFalse(list.sortOption.descending);
        loaded(list);
        assertEquals("Beach Sandal", titles(list).get(0));
        assertEquals("Leather Boot", titles(list).get(6));
        // Once the closing animations end, both the sort list and the search-and-sort view are
        // GONE.
        animationsEnd();
        assertEquals(View.GONE, list.sortByListLayout.getVisibility());
        assertEquals(View.GONE, list.searchAndSortView.getVisibility());

        // The quick sort's second option keeps the price field but sorts descending, and becomes
        // the selected view.
        list.quickSortView.secondOptionTv.performClick();
        loaded(list);
        assertTrue(list.sortOption.descending);
        assertEquals("Leather Boot", titles(list).get(0));
        assertSame(list.quickSortView.secondOptionTv, list.quickSortView.selectedItemView);

        // Row 1 sorts by best-selling, in the order listed.
        sortRv.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals("best-selling", list.sortOption.field);
        loaded(list);
        assertEquals(List.of("Canvas Tote", "Beach Sandal", "Court Sneaker", "Running Shoe", "Hiking Backpack",
                "Leather Boot", "Evening Clutch"), titles(list));

        // Where prices sort with tax, a price sort reorders the loaded products in place.
        ThemeSettings theme = new ThemeSettings();
        theme.setSortByPriceIncTax(true);
        store(theme);
        // With tax-inclusive price sorting on, the price sort reorders the loaded list without a
        // load, so the progress bar stays GONE.
        sortRv.getLayoutManager().findViewByPosition(2).performClick();
        assertEquals(View.GONE, list.progressBar.getVisibility());
        assertEquals("Beach Sandal", titles(list).get(0));
        assertEquals("Leather Boot", titles(list).get(6));

        list.sortTextView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the sort list's layout outside its rows closes it.
        list.sortByListLayout.performClick();
        animationsEnd();
        assertEquals(View.GONE, list.sortByListLayout.getVisibility());
    }

    @Test
    public void sortChangedEventRebuildsTheSortListAndReloads() {
        SortOption byTitle = new SortOption();
        byTitle.field = "title";
        byTitle.label = "A to Z";
        Theme7CategoryFragment list = open("from", "CATEGORY", "categoryId", SHOES);
        loaded(list);
        // Replacing the sortKey argument and posting SortChangedEvent makes the list reload in the
        // new sort: the four Shoes products by title, A to Z.
        list.getArguments().putSerializable("sortKey", byTitle);
        EventBus.getDefault().post(new SortChangedEvent());
        assertEquals(View.VISIBLE, list.progressBar.getVisibility());
        loaded(list);
        assertEquals(List.of("Beach Sandal", "Court Sneaker", "Leather Boot", "Running Shoe"), titles(list));
    }

    // ---- search host

    /** A search screen as the list in SEARCH mode needs it: it searches all products in the sort given. */
    public static class SearchHost extends FragmentActivity implements ProductSearchHost {
        /**
         * Every sort passed to searchProducts, in call order: entry 0 is the first load's, entry 1
         * the one chosen after it.
         */
        final List<SortOption> sorts = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Reuses the launcher's layout for its container view.
            setContentView(R.layout.activity_main);
            Theme7CategoryFragment list = new Theme7CategoryFragment();
            Bundle arguments = new Bundle();
            arguments.putString("from", "SEARCH");
            list.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.container, list).commit();
        }

        @Override
        public void searchProducts(int page, String cursor, SortOption sort, ProductsCallback callback) {
            sorts.add(sort);
            ProductService.loadAllProducts(this, cursor, sort, callback, null);
        }
    }

    @Test
    public void searchLoadsThroughItsHostAndSuggestsTheKeyword() throws Exception {
        // Built without an intent, the host adds the list in SEARCH mode, which the list loads
        // through the host.
        Theme7CategoryFragment list = start(Robolectric.buildActivity(SearchHost.class));
        SearchHost host = (SearchHost) controller.get();
        loaded(list);
        // Search mode has no root layout; its empty state is titled "NO RESULTS".
        assertNull(list.rootLayout);
        assertEquals(7, list.adapter.getItemCount());
        assertEquals("NO RESULTS", list.noProductTitle.getText().toString());

        activate("searchspring");
        // A SortMenuEvent of type FILTER, with the integration named above active, opens the sort
        // menu with the options in this JSON: one, title descending, "Z to A".
        JSONObject filter = new JSONObject("{\"sorting\":{\"options\":[{\"field\":\"title\",\"direction\":\"desc\",\"label\":\"Z to A\"}]}}");
        EventBus.getDefault().post(new SortMenuEvent("FILTER", filter));
        assertEquals(View.VISIBLE, list.sortByListLayout.getVisibility());
        RecyclerView sortRv = list.rootView.findViewById(R.id.sortRv);
        sortRv.measure(0, 0);
        sortRv.layout(0, 0, 320, 2000);
        // Choosing that option reloads through the host with a title sort, so "Running Shoe" comes
        // first.
        sortRv.getLayoutManager().findViewByPosition(0).performClick();
        loaded(list);
        assertEquals("title", host.sorts.get(1).field);
        assertEquals("Running Shoe", titles(list).get(0));

        // A keyword with '<' is shown as typed in the message and in the button's label.
        EventBus.getDefault().post(new SearchKeywordEvent("boot<"));
        assertEquals("We found nothing for \"boot<\".", list.noProductInfo.getText().toString());
        assertEquals("SEARCH FOR boot<", list.noProductButton.getText().toString());
        // The button opens the search screen with the keyword as its extra.
        list.noProductButton.performClick();
        Intent search = nextStarted();
        assertEquals(CommonSearchFilterActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("boot<", search.getStringExtra("keyword"));

        // An empty keyword hides the button and shows the generic hint.
        EventBus.getDefault().post(new SearchKeywordEvent(""));
        assertEquals(View.GONE, list.noProductButton.getVisibility());
        assertEquals("Try another word or check the spelling.", list.noProductInfo.getText().toString());
    }

    // ---- bar, countdown, product, tracking

    @Test
    public void searchTapOpensTheSearchScreenAndARowOpensItsProduct() {
        Theme7CategoryFragment list = open();
        loaded(list);
        // The search field on the list's bar opens the search screen.
        list.rootView.findViewById(R.id.searchTv).performClick();
        assertEquals(CommonSearchFilterActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The row at adapter position 1 opens the product detail screen with that product's id and
        // a position extra of 0.
        list.recyclerView.getLayoutManager().findViewByPosition(1).performClick();
        Intent detail = nextStarted();
        assertEquals(Theme7ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("gid://shop/Product/17", detail.getStringExtra("productId"));
        assertEquals(0, detail.getIntExtra("position", -1));
    }

    @Test
    public void countdownTakesTheBarAndHidesWhenFinished() {
        // A countdown that the showcases set for the category, 3 s from its end.
        CountdownTimer countdown = new CountdownTimer();
        countdown.targetId = SHOES;
        // The end is 3 s away, so the timer reads 0d 00:00:0 followed by 0 to 3, depending on how
        // much time passes before it is read.
        countdown.endDate = new DateTime(System.currentTimeMillis() + 3000).toString();
        countdown.color = "#C62828";
        BelritoApplication.instance.countdownTimers = new ArrayList<>(List.of(countdown));
        Theme7CategoryFragment list = open("from", "CATEGORY", "categoryId", SHOES);
        TextView timer = list.rootLayout.findViewById(R.id.countdownTimer);
        assertTrue(timer.getText().toString().matches("0d 00:00:0[0-3]"));
        // While the countdown holds the bar, the quick sort view is not attached.
        assertNull(list.quickSortView.getParent());
        View bar = (View) timer.getParent();
        // 4 s of looper time passes the end, and the bar is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void categoryViewIsTracked() {
        // Switches on three integrations and stores the Shoes tag, then clears each recorder so
        // that entry 0 is this open's.
        activate("sa", "appsflyer", "klaviyo");
        SearchTagModel shoes = new SearchTagModel();
        shoes.setCategoryID(SHOES);
        shoes.setTitle("Shoes");
        store(shoes);
        a_2.sent.clear();
        AppsFlyerLib.getInstance().events.clear();
        RB.ecommerce().categoryViews.clear();
        Theme7CategoryFragment list = open("from", "CATEGORY", "categoryId", SHOES);
        // With no menuName, the message takes its upper-cased name from the stored tag's title.
        assertEquals("There are no items in SHOES yet.", list.noProductInfo.getText().toString());
        assertEquals(SHOES, RB.ecommerce().categoryViews.get(0)[0]);
        assertEquals("Viewed Category", a_2.sent.get(0)[0]);
        Object[] event = AppsFlyerLib.getInstance().events.get(0);
        assertEquals("af_list_view", event[0]);
        // The AppsFlyer event is af_list_view, with the stored tag's title as its af_content.
        assertEquals("Shoes", ((java.util.Map<?, ?>) event[1]).get("af_content"));
    }
}
