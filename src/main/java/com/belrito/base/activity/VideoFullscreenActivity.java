/*
 * Plays a product's video full screen with a VideoPlayer. onCreate wires the four buttons to
 * VideoFullscreenClickListener kinds 0 to 3, then finds the product locally or fetches it. show
 * prepares the player and seeks to the position passed in. While the screen is resumed, tick
 * redraws the time on the activity's handler; onPause stops it, and onDestroy releases the player.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.belrito.base.R;
import com.belrito.base.model.Product;
import com.belrito.base.service.ProductService;

import java.util.Locale;

import io.realm.Realm;
import player.VideoPlayer;
import utils.CatalogUtils;

// A product's video ("productId") full screen, from "media_position" on: play, 10 s forward and back,
// and close, which hands the position back. The time shows the position and the length.
public class VideoFullscreenActivity extends BelritoBaseActivity {
    private final VideoPlayer player = new VideoPlayer();
    private TextView timeView;
    /**
     * Posts itself again each time, so the time refreshes every 500 ms until onPause removes it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showTime();
            getHandler().postDelayed(this, 500);
        }
    };

    public VideoPlayer getPlayer() {
        return player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_fullscreen);
        timeView = findViewById(R.id.video_time);
        findViewById(R.id.video_play).setOnClickListener(new VideoFullscreenClickListener(this, 0));
        findViewById(R.id.video_forward).setOnClickListener(new VideoFullscreenClickListener(this, 1));
        findViewById(R.id.video_rewind).setOnClickListener(new VideoFullscreenClickListener(this, 2));
        findViewById(R.id.video_close).setOnClickListener(new VideoFullscreenClickListener(this, 3));
        String productId = getIntent().getStringExtra("productId");
        Product stored = CatalogUtils.findProductById(Realm.getDefaultInstance(), productId);
        if (stored != null) {
            show(stored);
        } else {
            // The fetch's answer is run on the main thread; a failed fetch passes null, which show
            // reports.
            ProductService.fetchProduct((result, ok) -> runOnUiThread(() -> show(ok ? (Product) result[0] : null)), productId, 1);
        }
    }

    private void show(Product product) {
        // A product with no video URL fails just as a failed fetch does: the toast shows and the
        // player is never prepared.
        if (product == null || product.getVideoUrl() == null) {
            Toast.makeText(this, R.string.detail_load_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        player.prepare(product.getVideoUrl(), product.getVideoDuration());
        // The position is in milliseconds, the same unit that time() formats; when it is absent,
        // playback starts at 0.
        player.seekTo(getIntent().getLongExtra("media_position", 0));
        showTime();
    }

    private void showTime() {
        timeView.setText(time(player.getCurrentPosition()) + " / " + time(player.getDuration()));
    }

    private static String time(long ms) {
        // Minutes never roll over into hours: 3,725,000 ms gives 62 minutes (3725000 / 60000) and
        // 5 seconds (3725 % 60), so "62:05". Locale.ROOT keeps the digits plain.
        return String.format(Locale.ROOT, "%d:%02d", ms / 60000, ms / 1000 % 60);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs once now, and that run schedules the next one.
        tick.run();
    }

    @Override
    protected void onPause() {
        // Removes the pending tick so the time stops updating while the screen is paused.
        getHandler().removeCallbacks(tick);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
