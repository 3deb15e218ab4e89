/*
 * Drives the search screen, its scanner activity, and the showcase and preview web screens under
 * Robolectric, against a backend started before each test whose address the tests read from the
 * backend.url system property. Each activity is built through open(), which records its controller
 * so tearDown can take every one through pause, stop and destroy. Helpers read the results
 * fragment, its product titles and the filter chips only after await has run the main looper until
 * the fragment's progress bar is GONE. Tests check what ends up in views, fields, started intents
 * and toasts, not the calls made along the way.
 */
package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.model.Product;
import com.belrito.theme7.fragment.Theme7CategoryFragment;
import com.google.zxing.integration.android.IntentIntegrator;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The search screen, its scanner, and the showcase and preview web screens, as the start command opens them. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndWebScreensTest {
    /**
     * Every controller built by open(), kept so tearDown can close each activity a test opened,
     * however many there were.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend.Backend.start();
    }

    @After
    public void tearDown() {
        // The next test's app starts without a backend: its start loads nothing into this one's store.
        System.clearProperty("backend.url");
        for (ActivityController<?> controller : controllers) {
            // Each activity goes through pause, stop and destroy in that order, the order the
            // lifecycle requires.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Extras come in key, value pairs: open(X, "keyword", "boot") puts keyword=boot; an odd count
     * throws ArrayIndexOutOfBoundsException at extras[i + 1].
     */
    private <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(BelritoApplication.instance, type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(type, intent);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist when the test reads them.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Polls done, idling the main looper between checks so that work posted back from other
     * threads gets handled; Thread.yield lets those threads run; after 5000 ms of wall-clock time
     * it fails with "timed out".
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /**
     * Advances the main looper's clock by millis and runs whatever falls due, so delayed posts and
     * animations end with no real wait; idle(0) runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The fragment in the searchResults container; a GONE progress bar is taken as the end of its
     * load, so every helper that reads results waits here first.
     */
    private static Theme7CategoryFragment results(CommonSearchFilterActivity search) {
        Theme7CategoryFragment list = (Theme7CategoryFragment) search.getSupportFragmentManager().findFragmentById(R.id.searchResults);
        await(() -> list.progressBar.getVisibility() == View.GONE);
        return list;
    }

    private static List<String> titles(CommonSearchFilterActivity search) {
        List<String> titles = new ArrayList<>();
        for (Object item : results(search).adapter.getItems()) {
            // Every adapter item is cast to Product; any other item would throw
            // ClassCastException.
            titles.add(((Product) item).getTitle());
        }
        return titles;
    }

    private static List<String> chips(CommonSearchFilterActivity search) {
        RecyclerView bar = (RecyclerView) search.filterBar;
        // Measuring and laying the bar out at 1000 by 100 makes the RecyclerView bind its chip
        // rows, so getChildCount sees them; only chips that fit in that width are read.
        bar.measure(0, 0);
        bar.layout(0, 0, 1000, 100);
        List<String> chips = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            chips.add(((TextView) bar.getChildAt(i).findViewById(R.id.filterText)).getText().toString());
        }
        return chips;
    }

    /**
     * Lays the fragment's sort list out at 320 by 2000 so the row at position, counted from 0, has
     * a view to click.
     */
    private static void pickSort(Theme7CategoryFragment list, int position) {
        RecyclerView sortRv = list.rootView.findViewById(R.id.sortRv);
        sortRv.measure(0, 0);
        sortRv.layout(0, 0, 320, 2000);
        sortRv.getLayoutManager().findViewByPosition(position).performClick();
    }

    // ---- search

    @Test
    public void submittedTextSearchesTheCatalogueAndSortOpensTheResultsMenu() {
        // Opened with the keyword "boot", the screen searches at once and only "Leather Boot"
        // matches.
        CommonSearchFilterActivity search = open(CommonSearchFilterActivity.class, "keyword", "boot");
        assertEquals(List.of("Leather Boot"), titles(search));
        RecyclerView rows = results(search).recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 2000);
        Spanned title = (Spanned) ((TextView) rows.getChildAt(0).findViewById(R.id.productTitleTv)).getText();
        // The first style span on the row's title must be bold and cover "Boot", the part of
        // "Leather Boot" that matched "boot" in another case.
        StyleSpan bold = title.getSpans(0, title.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("Boot", title.subSequence(title.getSpanStart(bold), title.getSpanEnd(bold)).toString());

        // The true flag submits: "zzz" matches nothing, focus moves to the results view, and the
        // empty message quotes the query.
        search.searchView.setQuery("zzz", true);
        assertEquals(List.of(), titles(search));
        assertTrue(search.searchResultsView.isFocused());
        assertEquals("We found nothing for \"zzz\".", results(search).noProductInfo.getText().toString());

        // Clearing the text without submitting brings back the whole catalogue of 7 products.
        search.searchView.setQuery("", false);
        assertEquals(7, titles(search).size());
        search.findViewById(R.id.searchSortBtn).performClick();
        Theme7CategoryFragment list = results(search);
        assertEquals(View.VISIBLE, list.sortByListLayout.getVisibility());
        // The sort button opens the results fragment's sort menu with "relevance" selected.
        assertEquals("relevance", list.sortOption.field);
        // Row 6 of the sort list reorders the 7 products so "Running Shoe" is first and "Beach
        // Sandal" last.
        pickSort(list, 6);
        assertEquals("Running Shoe", titles(search).get(0));
        assertEquals("Beach Sandal", titles(search).get(6));

        search.findViewById(R.id.searchBackBtn).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void emptySubmitWithNoFiltersOnlyRefreshes() {
        // Opened with no extras, the screen lists all 7 products.
        CommonSearchFilterActivity search = open(CommonSearchFilterActivity.class);
        assertEquals(7, titles(search).size());
        // androidx's SearchView hands no empty text to its listener: the one it holds is called.
        SearchView.OnQueryTextListener listener = ReflectionHelpers.getField(search.searchView, "mOnQueryChangeListener");
        // The adapter before the submit, so the test can see that the submit replaces it with a
        // new one.
        Object shown = results(search).adapter;
        assertTrue(listener.onQueryTextSubmit(""));
        assertNotSame(shown, results(search).adapter);
        assertEquals(7, titles(search).size());
        // Unlike the "zzz" submit, an empty one moves no focus to the results, and the empty
        // message gives the generic hint.
        assertFalse(search.searchResultsView.isFocused());
        assertEquals("Try another word or check the spelling.", results(search).noProductInfo.getText().toString());
        assertEquals(View.GONE, search.filterBar.getVisibility());
    }

    @Test
    public void aCategorysSearchRunsWithinTheCategory() {
        MainActivity launcher = open(MainActivity.class, "from", "CATEGORY", "categoryId", "gid://shop/Collection/1", "menuName", "Shoes");
        // The launcher's search field starts the search screen; the intent it started is opened to
        // carry the category across.
        launcher.findViewById(R.id.searchTv).performClick();
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        CommonSearchFilterActivity search = open(CommonSearchFilterActivity.class, opened);
        // The category arrives as one filter, shown as the chip "#Shoes".
        await(() -> search.filters.size() == 1);
        assertEquals(List.of("#Shoes"), chips(search));
        // "ing" would also match "Hiking Backpack", but only "Running Shoe" is within the
        // category.
        search.searchView.setQuery("ing", true);
        assertEquals(List.of("Running Shoe"), titles(search));
    }

    @Test
    public void openingFiltersBecomeChipsThatNarrowTheSearch() {
        // A category and a tag both arrive as filters; only two products fall within both.
        CommonSearchFilterActivity search = open(CommonSearchFilterActivity.class,
                "categoryId", "gid://shop/Collection/1", "menuName", "shoes", "tag", "summer");
        await(() -> search.filters.size() == 2);
        assertEquals(List.of("Beach Sandal", "Court Sneaker"), titles(search));
        assertEquals(View.VISIBLE, search.filterBar.getVisibility());
        // menuName "shoes" is shown as the chip "#Shoes", and the tag "summer" as "Summer".
        assertEquals(List.of("#Shoes", "Summer"), chips(search));

        // A category is selected: the sort menu has the category's options, its own order first.
        search.findViewById(R.id.searchSortBtn).performClick();
        assertEquals("manual", results(search).sortOption.field);

        // Submitting text drops the tag and keeps the category.
        search.searchView.setQuery("shoe", true);
        assertEquals(List.of("#Shoes"), chips(search));
        // Within the category, "shoe" matches only "Running Shoe".
        assertEquals(List.of("Running Shoe"), titles(search));

        ((RecyclerView) search.filterBar).getChildAt(0).performClick();
        assertEquals(List.of(), search.filters);
        assertEquals(View.GONE, search.filterBar.getVisibility());
        assertEquals(List.of("Running Shoe"), titles(search));
    }

    @Test
    public void filtersWithNoProductsGiveNoChips() {
        // The app's client, noting each answered call's filter once its callback has run.
        List<String> answered = new CopyOnWriteArrayList<>();
        // Wraps postAsync so that the app's own callback runs first and the request body's
        // "filter" is recorded after, so a recorded filter means the app has already handled that
        // answer.
        BelritoApplication.instance.apiClient = new ApiClient() {
            @Override
            public void postAsync(String path, JSONObject body, ApiCallback<JSONObject> callback) throws ApiException {
                super.postAsync(path, body, new ApiCallback<JSONObject>() {
                    @Override
                    public void onFailure(ApiException e, int statusCode, Map<String, List<String>> headers) {
                        callback.onFailure(e, statusCode, headers);
                        answered.add(body.optString("filter"));
                    }

                    @Override
                    public void onSuccess(JSONObject result, int statusCode, Map<String, List<String>> headers) {
                        callback.onSuccess(result, statusCode, headers);
                        answered.add(body.optString("filter"));
                    }
                });
            }
        };
        // The tag is one no product carries; the list still shows all 7 products.
        CommonSearchFilterActivity search = open(CommonSearchFilterActivity.class, "tag", "nothing-tagged");
        assertEquals(7, titles(search).size());
        // The filter look-up has answered; its result, handed to the main thread, is handled.
        await(() -> answered.contains("nothing-tagged"));
        // Runs what the handled answer posted to the main thread before the filters are checked.
        idle(0);
        // A tag with no products adds no filter, so the chip bar stays hidden.
        assertEquals(List.of(), search.filters);
        assertEquals(View.GONE, search.filterBar.getVisibility());
    }

    @Test
    public void scanOpensTheScannerAndTheScannedCodeIsSearched() {
        CommonSearchFilterActivity search = open(CommonSearchFilterActivity.class);
        // The scan button starts CaptureActivityPortrait for a result with IntentIntegrator's
        // request code and an orientation-locked extra set to false.
        search.findViewById(R.id.searchScanBtn).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(CaptureActivityPortrait.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        assertTrue(scan.intent.hasExtra("SCAN_ORIENTATION_LOCKED"));
        assertFalse(scan.intent.getBooleanExtra("SCAN_ORIENTATION_LOCKED", true));

        // The scanner is opened with the same intent; a typed code and the scan button finish it
        // with RESULT_OK.
        CaptureActivityPortrait camera = open(CaptureActivityPortrait.class, scan.intent);
        ((EditText) camera.findViewById(R.id.scanCodeInput)).setText("tote");
        camera.findViewById(R.id.scanBtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // Hands the scanner's result back to the search screen; idle(100) lets any delayed
        // handling run before the query and results are checked.
        shadowOf(search).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        idle(100);
        assertEquals("tote", search.searchView.getQuery().toString());
        assertEquals(List.of("Canvas Tote"), titles(search));

        // A cancelled scan with no data ends in a toast instead of a search.
        shadowOf(search).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        idle(100);
        assertEquals("No code was scanned.", ShadowToast.getTextOfLatestToast());
    }

    // ---- web screens

    @Test
    public void showcasePageBarSlidesWithScrollAndVideoGoesFullscreen() {
        CommonShowcaseUrlActivity showcase = open(CommonShowcaseUrlActivity.class);
        String url = shadowOf(showcase.webView).getLastLoadedUrl();
        // The web view loads the backend's /showcase page.
        assertEquals(System.getProperty("backend.url") + "/showcase", url);

        // Scrolling down to 300 starts hiding the bottom bar; after 1000 ms of looper time it is
        // GONE.
        showcase.webView.scrollTo(0, 300);
        assertTrue(showcase.isHidingBottomBar);
        idle(1000);
        assertEquals(View.GONE, showcase.bottomBar.getVisibility());
        // Scrolling back up to 100 leaves the bar hidden.
        showcase.webView.scrollTo(0, 100);
        assertEquals(View.GONE, showcase.bottomBar.getVisibility());
        // The user follows a link: the page has history to go back to.
        shadowOf(showcase.webView).pushEntryToHistory(url);
        shadowOf(showcase.webView).pushEntryToHistory(url + "?page=2");
        // Back at the top, with history in the web view, the bar shows again.
        showcase.webView.scrollTo(0, 0);
        assertEquals(View.VISIBLE, showcase.bottomBar.getVisibility());

        WebChromeClient chrome = shadowOf(showcase.webView).getWebChromeClient();
        View toolbar = showcase.findViewById(R.id.toolbar);
        // Mask of both flags, so each assert checks the two together and ignores other window
        // flags.
        int fullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Showing a custom view, as for full-screen video, sets both flags and hides the toolbar.
        chrome.onShowCustomView(new View(showcase), () -> { });
        assertEquals(fullscreen, showcase.getWindow().getAttributes().flags & fullscreen);
        assertEquals(View.GONE, toolbar.getVisibility());
        // Gives the bar bottom padding so the test can see that hiding the custom view puts it
        // back to 0.
        showcase.bottomBar.setPadding(0, 0, 0, 40);
        chrome.onHideCustomView();
        assertEquals(0, showcase.getWindow().getAttributes().flags & fullscreen);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(0, showcase.bottomBar.getPaddingBottom());

        // Without a toolbar the window still goes full screen.
        ((ViewGroup) toolbar.getParent()).removeView(toolbar);
        chrome.onShowCustomView(new View(showcase), () -> { });
        assertEquals(fullscreen, showcase.getWindow().getAttributes().flags & fullscreen);
    }

    @Test
    public void previewReopensToCreateAPushNotificationAndGoesBack() {
        // Opened with no extras, the preview is titled "Preview".
        CommonPreviewWebViewActivity preview = open(CommonPreviewWebViewActivity.class);
        assertEquals("Preview", ((TextView) preview.findViewById(R.id.previewTitle)).getText().toString());
        // The push button reopens the same activity for result with request code 1 and
        // from=create_push_notification.
        preview.findViewById(R.id.previewPushBtn).performClick();
        ShadowActivity.IntentForResult push = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(1, push.requestCode);
        assertEquals("create_push_notification", push.intent.getStringExtra("from"));
        // Opened with that intent, the screen is titled for creating a push notification.
        CommonPreviewWebViewActivity forPush = open(CommonPreviewWebViewActivity.class, push.intent);
        assertEquals("Create push notification", ((TextView) forPush.findViewById(R.id.previewTitle)).getText().toString());

        forPush.findViewById(R.id.previewBackBtn).performClick();
        assertTrue(forPush.isFinishing());
    }
}
