package com.belrito.theme7.activity;

import android.app.Activity;

// Placeholder: the theme's product detail screen (CommonUtils.findActivityClass("productDetail", true)),
// opened from the product list with "productId" and "position"; the product detail issue gives it
// its content.
public class Theme7ProductDetailActivity extends Activity {
}
