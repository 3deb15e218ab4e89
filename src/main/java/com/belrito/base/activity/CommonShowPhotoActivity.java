/*
 * Shows a product's photos in a ViewPager. onCreate looks the product up in the local Realm store
 * and, when it is not there, fetches it and hands the answer back on the main thread. show then
 * collects each image's source in order and gives the list to ProductDetailPhotoAdapter, which
 * builds one zoomable view a page. A failed load ends in a toast and a pager with no adapter.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrito.base.R;
import com.belrito.base.model.Product;
import com.belrito.base.model.ProductImage;
import com.belrito.base.service.ProductService;
import com.belrito.base.view.TouchImageView;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import utils.CatalogUtils;

// A product's photos ("productId", from the store or else fetched), one a page from "position" on,
// each zoomable.
public class CommonShowPhotoActivity extends BelritoBaseActivity {
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo);
        pager = findViewById(R.id.photo_pager);
        String productId = getIntent().getStringExtra("productId");
        Product stored = CatalogUtils.findProductById(Realm.getDefaultInstance(), productId);
        if (stored != null) {
            show(stored);
        } else {
            // show touches views, so the fetch's answer is run on the main thread; when ok is
            // false, null goes to show, which reports the failure.
            ProductService.fetchProduct((result, ok) -> runOnUiThread(() -> show(ok ? (Product) result[0] : null)), productId, 1);
        }
    }

    private void show(Product product) {
        // Null means the fetch failed: the toast shows, and the pager is left without an adapter.
        if (product == null) {
            Toast.makeText(this, R.string.detail_load_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> photos = new ArrayList<>();
        for (ProductImage image : product.getImages()) {
            photos.add(image.getSrc());
        }
        pager.setAdapter(new ProductDetailPhotoAdapter(this, photos));
        // Opens at the page the intent names, or at the first page when "position" is absent.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    /** One page a photo: a TouchImageView that the photo is loaded into. */
    public static final class ProductDetailPhotoAdapter extends PagerAdapter {
        public final CommonShowPhotoActivity activity;
        final List<String> photos;

        ProductDetailPhotoAdapter(CommonShowPhotoActivity activity, List<String> photos) {
            this.activity = activity;
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is made for each page and fills the container; that same view is the
            // page's key object, which isViewFromObject and destroyItem depend on.
            TouchImageView view = new TouchImageView(activity);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Loads the photo at this position into the new view through a PhotoLoadTarget that
            // holds this adapter and the view.
            S.h_2.e.c(activity).h(photos.get(position)).f(new PhotoLoadTarget(this, view));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Drops the page's view; instantiateItem builds a fresh one if the page comes back.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, so views and keys are matched by identity.
            return view == object;
        }
    }
}
