/*
 * Lists a product's reviews in a RecyclerView fed page by page through ProductService.loadReviews.
 * onCreate binds the screen's buttons to ReviewListClickListener codes, attaches a
 * ReviewScrollListener built with the list's layout manager, and asks for the first page. Each
 * answer goes to a ReviewLoadCallback that carries the offset of its page. The options sheet sits
 * over a dim overlay and is hidden by hideBottomSheet, whose listeners act when each animation
 * ends.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.R;
import com.belrito.base.service.ProductService;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

import io.swagger.client.model.ProductReview;

/**
 * A product's reviews ("productId"), loaded page by page: at least ten at first, then more each time the
 * list is scrolled to its end, until all have come. Its options sheet offers writing a review.
 */
public class CommonReviewListActivity extends BelritoBaseActivity {
    /**
     * Number of reviews asked for per page in loadReviews.
     */
    static final int PAGE_SIZE = 5;

    String productId;
    View dimOverlay;
    View bottomSheet;
    View loadingView;
    /**
     * Length in milliseconds of both closing animations.
     */
    long animationDuration = 300;
    final ReviewAdapter adapter = new ReviewAdapter();
    long totalCount;
    int currentPage;
    int totalItemCount;
    int visibleItemCount;
    int firstVisibleItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_list);
        productId = getIntent().getStringExtra("productId");
        dimOverlay = findViewById(R.id.review_dim);
        bottomSheet = findViewById(R.id.review_sheet);
        loadingView = findViewById(R.id.review_loading);
        findViewById(R.id.review_write).setOnClickListener(new ReviewListClickListener(this, 0));
        findViewById(R.id.review_back).setOnClickListener(new ReviewListClickListener(this, 1));
        findViewById(R.id.review_sheet_close).setOnClickListener(new ReviewListClickListener(this, 2));
        // Tapping the dim overlay closes the sheet like its close button, as both use code 2.
        dimOverlay.setOnClickListener(new ReviewListClickListener(this, 2));
        findViewById(R.id.review_options).setOnClickListener(new ReviewListClickListener(this, 3));
        RecyclerView list = findViewById(R.id.review_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new ReviewScrollListener(this, manager));
        // The first request starts the chain at page 0 with no reviews before it.
        loadReviews(0, 0);
    }

    /** Asks for a page; offset counts the reviews that came before it in the same chain of pages. */
    void loadReviews(int page, int offset) {
        // Shows the loading view for each request, then passes offset on to the callback that
        // receives the page.
        loadingView.setVisibility(View.VISIBLE);
        ProductService.loadReviews(this, productId, page, PAGE_SIZE, new ReviewLoadCallback(this, offset));
    }

    /** Fades the overlay and slides the sheet out; each is gone when its animation ends. */
    void hideBottomSheet() {
        // The kind 0 listener goes with the overlay and kind 1 with the sheet; both animations
        // start together and last animationDuration.
        YoYo.with(Techniques.FadeOut).duration(animationDuration)
                .withListener(new AnimationEndListener(this, 0)).playOn(dimOverlay);
        YoYo.with(Techniques.SlideOutDown).duration(animationDuration)
                .withListener(new AnimationEndListener(this, 1)).playOn(bottomSheet);
    }

    public static final class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.Holder> {
        /**
         * Items are cast to ProductReview when bound, so only reviews may be added.
         */
        public final List<Object> items = new ArrayList<>();

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ProductReview review = (ProductReview) items.get(position);
            holder.author.setText(review.getAuthor());
            // Picks five of the ten stars, starting at 5 minus the rating. A rating of 3 takes
            // characters 2 to 6, which gives three filled and two empty stars. The rating must lie
            // in 0..5 for the substring bounds to hold.
            holder.rating.setText("★★★★★☆☆☆☆☆".substring(5 - review.getRating(), 10 - review.getRating()));
            holder.text.setText(review.getText());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the item's three text views, found once and reused on every bind.
         */
        static final class Holder extends RecyclerView.ViewHolder {
            final TextView author;
            final TextView rating;
            final TextView text;

            Holder(View view) {
                super(view);
                author = view.findViewById(R.id.review_author);
                rating = view.findViewById(R.id.review_rating);
                text = view.findViewById(R.id.review_text);
            }
        }
    }
}
