package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belrito.base.R;
import com.belrito.base.model.Product;

import io.realm.Realm;
import utils.CatalogUtils;

// The screen for writing a review of a product ("productId"): it names the product (its title when
// stored, else its id).
public class CommonCreateReviewListActivity extends BelritoBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_review);
        String productId = getIntent().getStringExtra("productId");
        Product product = CatalogUtils.findProductById(Realm.getDefaultInstance(), productId);
        ((TextView) findViewById(R.id.create_review_product)).setText(product != null ? product.getTitle() : productId);
    }
}
