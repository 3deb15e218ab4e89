/*
 * Opens the product detail, review list, review writing, photo and full-screen video activities
 * with a productId extra, and checks what they show and start. Before each test the backend is
 * started and every Realm table emptied. Products are then either fetched by id or written to
 * Realm first by stored(). await() polls a condition while idling the main looper, since loads
 * finish on other threads. idleFor() moves the looper's clock forward, so timed work such as
 * playback and sheet animations runs. The last test covers CallbackAdapter, which passes a result
 * on in a way chosen by its second argument.
 */
package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.model.Product;
import com.belrito.base.model.ProductImage;
import com.belrito.base.service.PagedRequest;
import com.belrito.base.service.ResultForwarder;
import com.belrito.theme7.activity.Theme7ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import holders.CallbackHolder;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.internal.Table;

/** The product detail, review, photo and video screens as the start command opens them, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailScreensTest {
    /**
     * Per the assertions below, this product is titled Running Shoe, has a 30000 ms video and has
     * twelve reviews.
     */
    private static final String SHOE = "gid://shop/Product/11";

    @Before
    public void setUp() throws Exception {
        // Started before each test because tearDown clears the backend.url property after each
        // one.
        backend.Backend.start();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Emptying all tables keeps products stored or fetched by one test from being found by the
        // next.
        for (Table table : realm.sharedRealm.tables()) {
            table.clear();
        }
        realm.commitTransaction();
    }

    @After
    public void tearDown() {
        // The next test's app starts without a backend: its start loads nothing into this one's store.
        System.clearProperty("backend.url");
    }

    private static <T extends Activity> T open(Class<T> screen, String productId) {
        // setup() takes the activity through create, start and resume, so a stored product is
        // already shown when this returns.
        return Robolectric.buildActivity(screen, new Intent(BelritoApplication.instance, screen).putExtra("productId", productId)).setup().get();
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        // Polls against a five-second limit, idling the main looper between checks so posted
        // results are handled.
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    private static void idleFor(long ms) {
        // Advances the main looper's clock by ms and runs what becomes due; 0 runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Product stored(String id, long videoDuration, String... images) {
        Product product = new Product();
        product.setId(id);
        product.setTitle("Stored " + id);
        product.setCurrencyCode("EUR");
        // An empty list is set before adding; each image uses its source path as its id too.
        product.setImages(new RealmList<>());
        for (String src : images) {
            ProductImage image = new ProductImage();
            image.setId(src);
            image.setSrc(src);
            product.getImages().add(image);
        }
        // A zero duration leaves the product without a video, which hides the detail's video
        // section.
        if (videoDuration > 0) {
            product.setVideoUrl("http://127.0.0.1/videos/" + id + ".mp4");
            product.setVideoDuration(videoDuration);
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // copyToRealmOrUpdate replaces any product with the same id; the object returned is the
        // one built here, not the stored copy.
        realm.copyToRealmOrUpdate(product);
        realm.commitTransaction();
        return product;
    }

    @Test
    public void detailFetchesTheProductAndOpensReviewsAndPhotos() {
        BaseProductDetailActivity detail = open(Theme7ProductDetailActivity.class, SHOE);
        // There is no stored copy of the shoe, so the test waits for the fetch to set product.
        await(() -> detail.product != null);
        assertEquals("Running Shoe", detail.titleView.getText().toString());
        assertEquals(View.VISIBLE, detail.videoSection.getVisibility());
        assertEquals(30000, detail.player.getDuration());
        detail.findViewById(R.id.detail_reviews).performClick();
        Intent reviews = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommonReviewListActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(SHOE, reviews.getStringExtra("productId"));
        detail.imageView.performClick();
        assertEquals(CommonShowPhotoActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Fetched products are stored: the next screen finds it there.
        assertEquals("Running Shoe", ((TextView) open(CommonCreateReviewListActivity.class, SHOE).findViewById(R.id.create_review_product)).getText().toString());
    }

    @Test
    public void detailOfAStoredProductAndAFailedFetch() {
        stored("gid://shop/Product/50", 0);
        BaseProductDetailActivity detail = open(Theme7ProductDetailActivity.class, "gid://shop/Product/50");
        // A stored product is shown right after setup(), without waiting.
        assertEquals("Stored gid://shop/Product/50", detail.titleView.getText().toString());
        assertEquals(View.GONE, detail.videoSection.getVisibility());
        // Id 99 cannot be loaded, and the failure is reported by a toast.
        open(Theme7ProductDetailActivity.class, "gid://shop/Product/99");
        await(() -> "The product could not be loaded.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void viewedProductIsOfferedAndShownOnYesDroppedOnNo() {
        // The product put in the recently viewed list before the screen opens becomes the single
        // entry of its row.
        BelritoApplication.instance.getRecentlyViewedProducts().add(stored("gid://shop/Product/13", 0));
        BaseProductDetailActivity detail = open(Theme7ProductDetailActivity.class, SHOE);
        await(() -> detail.product != null);
        assertEquals(1, detail.recentList.getChildCount());
        detail.recentList.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Yes switches this same screen to product 13, whose fetched title replaces the stored
        // one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Leather Boot".equals(detail.titleView.getText().toString()));
        assertFalse(dialog.isShowing());
        // Now the shoe is the one viewed before; declining it drops it from the row.
        LinearLayout row = detail.recentList;
        assertEquals("Running Shoe", ((TextView) row.getChildAt(0)).getText().toString());
        row.getChildAt(0).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs what the No answer queued: the declined entry is hidden while the current product
        // stays.
        idleFor(0);
        assertEquals(View.GONE, row.getChildAt(0).getVisibility());
        assertEquals("Leather Boot", detail.titleView.getText().toString());
    }

    @Test
    public void dialogAnswerOverAnyScreenOpensTheProductOnYes() {
        Activity screen = open(CommonCreateReviewListActivity.class, SHOE);
        AlertDialog dialog = new AlertDialog.Builder(screen).create();
        dialog.show();
        // Given the short id 13, the callback must dismiss the dialog and open the detail under
        // the full gid form, passing position 2 along.
        new DialogResultCallback(screen, dialog, "13", "Leather Boot", 2).onResult(true);
        idleFor(0);
        assertFalse(dialog.isShowing());
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Theme7ProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("gid://shop/Product/13", opened.getStringExtra("productId"));
        assertEquals(2, opened.getIntExtra("position", -1));
    }

    @Test
    public void reviewsLoadTenThenTheRestOnScrollAndTheSheetOpensAndCloses() {
        CommonReviewListActivity reviews = open(CommonReviewListActivity.class, SHOE);
        await(() -> reviews.adapter.items.size() == 10 && reviews.loadingView.getVisibility() == View.GONE);
        // Twelve reviews in all; after the first page of ten, currentPage reads 2.
        assertEquals(12, reviews.totalCount);
        assertEquals(2, reviews.currentPage);
        RecyclerView list = reviews.findViewById(R.id.review_list);
        // Gives the list time to lay out before the scroll that must load the remaining two.
        idleFor(100);
        list.scrollBy(0, 5000);
        await(() -> reviews.adapter.items.size() == 12 && reviews.loadingView.getVisibility() == View.GONE);
        idleFor(100);
        // With all 12 loaded, a further scroll to the end starts no load, so the loader stays
        // hidden.
        list.scrollBy(0, 5000);
        assertEquals(View.GONE, reviews.loadingView.getVisibility());

        reviews.findViewById(R.id.review_options).performClick();
        assertEquals(View.VISIBLE, reviews.dimOverlay.getVisibility());
        assertEquals(View.VISIBLE, reviews.bottomSheet.getVisibility());
        idleFor(500);
        reviews.findViewById(R.id.review_sheet_close).performClick();
        // Closing animates first: the sheet is still visible right after the click, and both it
        // and the overlay are gone 500 ms later.
        assertEquals(View.VISIBLE, reviews.bottomSheet.getVisibility());
        idleFor(500);
        assertEquals(View.GONE, reviews.dimOverlay.getVisibility());
        assertEquals(View.GONE, reviews.bottomSheet.getVisibility());

        reviews.findViewById(R.id.review_write).performClick();
        Intent write = shadowOf(reviews).getNextStartedActivity();
        assertEquals(CommonCreateReviewListActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(SHOE, write.getStringExtra("productId"));
        reviews.findViewById(R.id.review_back).performClick();
        assertTrue(reviews.isFinishing());
    }

    @Test
    public void failedReviewLoadHidesTheLoaderAndCountsNothing() throws Exception {
        // Points the app at a port with nothing listening, so the review request fails.
        System.setProperty("backend.url", "http://127.0.0.1:" + closedPort());
        CommonReviewListActivity reviews = open(CommonReviewListActivity.class, SHOE);
        await(() -> reviews.loadingView.getVisibility() == View.GONE);
        assertEquals(0, reviews.currentPage);
        assertEquals(0, reviews.adapter.items.size());
    }

    private static int closedPort() throws Exception {
        // Binding port 0 gets a free port from the system; the socket closes at the end of the
        // try, so nothing from this test listens there afterwards.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void photosAreScaledToALongerSideOf1024AndAFailedOneShowsThePlaceholder() throws Exception {
        File wide = new File(BelritoApplication.instance.getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(wide)) {
            // A 200 by 100 image, wider than it is high.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The second path does not exist, so that page's load fails.
        stored("gid://shop/Product/60", 0, wide.getPath(), "/missing/photo.png");
        CommonShowPhotoActivity photos = open(CommonShowPhotoActivity.class, "gid://shop/Product/60");
        ViewPager pager = photos.pager;
        assertEquals(2, pager.getAdapter().getCount());
        ImageView first = (ImageView) pager.getChildAt(0);
        ImageView second = (ImageView) pager.getChildAt(1);
        await(() -> first.getDrawable() != null && second.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) first.getDrawable()).getBitmap();
        // The longer side, 200, is scaled to 1024, a factor of 5.12, so the height of 100 becomes
        // 512.
        assertEquals(1024, shown.getWidth());
        assertEquals(512, shown.getHeight());
        Bitmap placeholder = ((BitmapDrawable) second.getDrawable()).getBitmap();
        // The second page's first pixel holds the placeholder colour.
        assertEquals(0xFFB0BEC5, placeholder.getPixel(0, 0));
    }

    @Test
    public void fullscreenVideoPlaysSeeksRestartsAtTheEndAndHandsBackThePosition() {
        stored("gid://shop/Product/70", 30000);
        VideoFullscreenActivity video = Robolectric.buildActivity(VideoFullscreenActivity.class,
                new Intent(BelritoApplication.instance, VideoFullscreenActivity.class)
                        .putExtra("productId", "gid://shop/Product/70").putExtra("media_position", 5000L)).setup().get();
        player.VideoPlayer player = video.getPlayer();
        // media_position 5000 in the intent sets the starting position.
        assertEquals(5000, player.getCurrentPosition());
        video.findViewById(R.id.video_play).performClick();
        idleFor(3000);
        // Play followed by 3000 ms of clock gives 5000 + 3000 = 8000.
        assertEquals(8000, player.getCurrentPosition());
        video.findViewById(R.id.video_forward).performClick();
        // Forward adds 10000 (18000), and rewind takes 10000 off again (8000).
        assertEquals(18000, player.getCurrentPosition());
        video.findViewById(R.id.video_rewind).performClick();
        assertEquals(8000, player.getCurrentPosition());
        idleFor(30000);
        // Playback stops at the 30000 ms duration instead of running past it.
        assertEquals(30000, player.getCurrentPosition());
        // Play at the end starts again from the beginning.
        video.findViewById(R.id.video_play).performClick();
        idleFor(1500);
        assertEquals(1500, player.getCurrentPosition());
        // 1500 ms is shown as 0:01, in whole seconds, over the 0:30 length.
        assertEquals("0:01 / 0:30", ((TextView) video.findViewById(R.id.video_time)).getText().toString());
        video.findViewById(R.id.video_close).performClick();
        assertTrue(video.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        // Closing finishes with RESULT_OK and hands back the current position under
        // media_position.
        assertEquals(1500, shadowOf(video).getResultIntent().getLongExtra("media_position", -1));
    }

    @Test
    public void inlineVideoShowsItsControlsWhilePlayingHidesThemAtTheEndAndGoesFullScreen() {
        stored("gid://shop/Product/70", 20000);
        BaseProductDetailActivity detail = open(Theme7ProductDetailActivity.class, "gid://shop/Product/70");
        View controls = detail.findViewById(R.id.video_controls);
        View fullscreen = detail.findViewById(R.id.video_fullscreen);
        // The controls start hidden and appear only when play is pressed, and the previous button
        // stays hidden in the inline player.
        assertEquals(View.GONE, controls.getVisibility());
        detail.findViewById(R.id.detail_play).performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(View.VISIBLE, fullscreen.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.video_previous).getVisibility());
        idleFor(4000);
        fullscreen.performClick();
        Intent opened = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(VideoFullscreenActivity.class.getName(), opened.getComponent().getClassName());
        // The full-screen player is started for a result with the position reached, at least 4000
        // after 4000 ms of play.
        assertTrue(opened.getLongExtra("media_position", -1) >= 4000);
        shadowOf(detail).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra("media_position", 12000L));
        // The position handed back with RESULT_OK, 12000, is applied to the inline player.
        assertEquals(12000, detail.player.getCurrentPosition());
        detail.player.setPlayWhenReady(true);
        idleFor(8000);
        // From 12000, another 8000 ms reaches the 20000 ms end, where the controls hide again.
        assertEquals(View.GONE, controls.getVisibility());
    }

    @Test
    public void callbackAdapterDropsStaleResultsAndHandsOnByType() {
        List<Boolean> told = new ArrayList<>();
        AtomicInteger latest = new AtomicInteger();
        // Both requests share latest, and the one made later counts as current, so a result passed
        // through the earlier one is dropped.
        PagedRequest stale = new PagedRequest(latest, told::add);
        PagedRequest current = new PagedRequest(latest, told::add);
        new CallbackAdapter(stale, 1).onResult(new Object[0], true);
        assertTrue(told.isEmpty());
        new CallbackAdapter(current, 1).onResult(new Object[0], true);
        // With 2, the boolean goes to the CallbackHolder's FilterResultCallback, here false.
        new CallbackAdapter(new CallbackHolder((com.belrito.base.util.FilterResultCallback) told::add), 2).onResult(new Object[0], false);
        assertEquals(List.of(true, false), told);

        Object[][] forwarded = new Object[1][];
        ResultForwarder forwarder = (result, ok) -> forwarded[0] = result;
        // With 3, only the first element of the result array is forwarded.
        new CallbackAdapter(forwarder, 3).onResult(new Object[]{"first", "second"}, true);
        assertEquals(1, forwarded[0].length);
        assertEquals("first", forwarded[0][0]);
        // A null result is forwarded as an empty array.
        new CallbackAdapter(forwarder, 3).onResult(null, false);
        assertEquals(0, forwarded[0].length);
    }
}
