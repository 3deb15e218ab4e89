package com.belrito.base.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrito.base.R;
import com.belrito.base.util.WebPermissionHelper;

/**
 * A web page's preview (extra "url", else the shop's showcase), with back and a button that opens
 * it again to create a push notification for it ("from" = "create_push_notification").
 */
public class CommonPreviewWebViewActivity extends BelritoBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_preview_web_view);
        boolean forPush = "create_push_notification".equals(getIntent().getStringExtra("from"));
        ((TextView) findViewById(R.id.previewTitle)).setText(forPush ? R.string.search_preview_push_title : R.string.search_preview_title);
        findViewById(R.id.previewPushBtn).setOnClickListener(new PreviewWebViewClickListener(this, 0));
        findViewById(R.id.previewBackBtn).setOnClickListener(new PreviewWebViewClickListener(this, 1));
        WebView page = findViewById(R.id.previewWebView);
        page.setWebChromeClient(new WebPermissionHelper(this));
        page.loadUrl(CommonShowcaseUrlActivity.pageUrl(getIntent().getStringExtra("url")));
    }
}
