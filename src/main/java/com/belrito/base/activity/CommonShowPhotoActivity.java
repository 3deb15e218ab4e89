package com.belrito.base.activity;

// The product photo screen; a placeholder here, the product-detail work writes the real screen.
public class CommonShowPhotoActivity extends BelritoBaseActivity {
}
