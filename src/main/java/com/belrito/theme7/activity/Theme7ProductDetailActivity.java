package com.belrito.theme7.activity;

import com.belrito.base.activity.BaseProductDetailActivity;

// The theme's product detail screen (CommonUtils.findActivityClass("productDetail", true)), opened from
// the product list with "productId" and "position": the common detail screen as it is.
public class Theme7ProductDetailActivity extends BaseProductDetailActivity {
}
