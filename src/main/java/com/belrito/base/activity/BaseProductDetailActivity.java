/*
 * Shows one product, taken from the local store when it is there and otherwise requested from
 * ProductService, and keeps the application's shared list of recently viewed products. onCreate
 * wires the views and the video player, then either calls showProduct itself or leaves the product
 * to the fetch. showProduct fills the texts, image and video and rebuilds the row of earlier
 * products. Tapping one calls offer, whose dialog answers through DialogResultCallback and
 * handleDialogResult. The full-screen player is started for a result, so playback resumes here at
 * the position it returns.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.model.Product;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.AppUtils;
import com.belrito.base.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import player.VideoPlayer;
import tasks.ProductRunnable;
import utils.CatalogUtils;

/**
 * A product's detail screen, opened with "productId" (and "position"): the product from the store, or
 * else fetched. Its image opens the photos, a button the reviews; a product with a video plays it here
 * and full screen. The products viewed before are offered below; one that the user declines is dropped.
 */
public class BaseProductDetailActivity extends BelritoBaseActivity {
    /**
     * Request code that ties onActivityResult to the full-screen video screen started in
     * openFullscreen.
     */
    static final int VIDEO_REQUEST = 1;

    /**
     * Null until a product is shown, so the taps that need it check it first.
     */
    protected Product product;
    final VideoPlayer player = new VideoPlayer();
    ImageView imageView;
    TextView titleView;
    TextView priceView;
    View videoSection;
    LinearLayout recentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        imageView = findViewById(R.id.detail_image);
        titleView = findViewById(R.id.detail_title);
        priceView = findViewById(R.id.detail_price);
        videoSection = findViewById(R.id.detail_video);
        recentList = findViewById(R.id.detail_recent);
        // Photos and reviews open through open(), which does nothing while the product is still
        // loading.
        imageView.setOnClickListener(view -> open(CommonShowPhotoActivity.class));
        findViewById(R.id.detail_reviews).setOnClickListener(view -> open(CommonReviewListActivity.class));
        findViewById(R.id.detail_play).setOnClickListener(view -> player.setPlayWhenReady(true));
        ImageView fullscreen = findViewById(R.id.video_fullscreen);
        fullscreen.setOnClickListener(view -> openFullscreen());
        player.addListener(new VideoPlayerListener(findViewById(R.id.video_controls),
                findViewById(R.id.video_previous), findViewById(R.id.video_next), findViewById(R.id.video_player), fullscreen));
        String productId = getIntent().getStringExtra("productId");
        // A stored product is shown at once; otherwise the fetch is handed a ProductRunnable of
        // kind 4 for its result.
        Product stored = CatalogUtils.findProductById(Realm.getDefaultInstance(), productId);
        if (stored != null) {
            showProduct(stored);
        } else {
            ProductService.fetchProduct(new ProductRunnable(this, 4), productId, 1);
        }
    }

    /** Shows the product and keeps it as the latest viewed; the ones viewed before are offered below. */
    public void showProduct(Product product) {
        this.product = product;
        titleView.setText(product.getTitle());
        priceView.setText(AppUtils.formatPrice(product.getPrice(), product.getCurrencyCode()));
        if (product.getImageUrl() != null) {
            S.h_2.e.c(this).h(product.getImageUrl()).f(imageView);
        }
        // The video section shows only when the product has a video URL, and only then is the
        // player prepared with that URL and its duration.
        videoSection.setVisibility(product.getVideoUrl() != null ? View.VISIBLE : View.GONE);
        if (product.getVideoUrl() != null) {
            player.prepare(product.getVideoUrl(), product.getVideoDuration());
        }
        List<Object> viewed = BelritoApplication.instance.getRecentlyViewedProducts();
        // Drops any earlier entry with the same id, so a product is listed once. The copy taken
        // next holds only the others, and the current product is then appended as the newest. For
        // example, with [A, B, C] viewed and B shown, the list becomes [A, C, B] and the row
        // offers A and C.
        viewed.removeIf(seen -> ((Product) seen).getId().equals(product.getId()));
        List<Object> before = new ArrayList<>(viewed);
        viewed.add(product);
        recentList.removeAllViews();
        for (int i = 0; i < before.size(); i++) {
            Product other = (Product) before.get(i);
            Button button = new Button(this);
            button.setText(other.getTitle());
            // The button's index equals its child position in recentList, which handleDialogResult
            // uses to hide it.
            int index = i;
            button.setOnClickListener(view -> offer(index, other));
            recentList.addView(button);
        }
    }

    // Asks whether to show the other product here instead.
    void offer(int index, Product other) {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(getString(R.string.detail_open_product, other.getTitle())).create();
        DialogResultCallback callback = new DialogResultCallback(dialog, StringUtils.normalize(other.getId()), this, other.getTitle(), index);
        // Both buttons answer through the same callback, with true for yes and false for no.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.detail_yes), (shown, which) -> callback.onResult(true));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.detail_no), (shown, which) -> callback.onResult(false));
        dialog.show();
    }

    /** The user declined the product offered at index: it is dropped from the row. */
    public void handleDialogResult(int index, String value, String label) {
        // Hides the button rather than removing it, so the indexes of the buttons after it still
        // match their child positions.
        recentList.getChildAt(index).setVisibility(View.GONE);
    }

    private void open(Class<?> screen) {
        if (product != null) {
            startActivity(new Intent(this, screen).putExtra("productId", product.getId()).putExtra("position", 0));
        }
    }

    private void openFullscreen() {
        // Pauses here before handing the current position to the full-screen screen.
        player.setPlayWhenReady(false);
        startActivityForResult(new Intent(this, VideoFullscreenActivity.class)
                .putExtra("productId", product.getId()).putExtra("media_position", player.getCurrentPosition()), VIDEO_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return carries a position; the seek falls back to 0 when the extra is
        // absent.
        if (requestCode == VIDEO_REQUEST && resultCode == RESULT_OK) {
            player.seekTo(data.getLongExtra("media_position", 0));
        }
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
