/*
 * Shows a web page in a WebView and passes scroll offsets and full-screen video changes to a
 * ShowcaseUrlListener, which decides what the bottom bar does. showBottomBar brings the bar back
 * with a slide of animationDuration. The address comes from the intent's "url" through pageUrl,
 * which adds the base address to a path. The result is shown in the toolbar and then loaded.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.belrito.base.R;
import com.belrito.base.util.WebPermissionHelper;
import com.belrito.base.view.VideoWebView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import io.swagger.client.ApiClient;

/**
 * A showcase's web page (extra "url"), with a bar to go back and forward in it. The bar slides out
 * while the page is scrolled down; a page's video can go full screen.
 */
public class CommonShowcaseUrlActivity extends BelritoBaseActivity {
    public View bottomBar;
    public boolean isHidingBottomBar;
    /**
     * Length of the bar's slide-in animation, in milliseconds.
     */
    public long animationDuration = 300;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_showcase_url);
        webView = findViewById(R.id.showcaseWebView);
        bottomBar = findViewById(R.id.bottomBar);
        ShowcaseUrlListener listener = new ShowcaseUrlListener(this);
        // Only the vertical offsets reach the listener, new first and old second.
        webView.setOnScrollChangeListener((view, x, y, oldX, oldY) -> listener.onScrolled(y, oldY));
        // The full-screen client moves a page's video into fullscreenContainer; these overrides
        // tell the listener after the base class has done so, and again when it has undone it.
        webView.setWebChromeClient(new VideoWebView.FullscreenClient(webView, findViewById(R.id.fullscreenContainer)) {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                listener.onFullscreenChanged(true);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                listener.onFullscreenChanged(false);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // A page's request for device resources goes to a WebPermissionHelper for this
                // activity.
                new WebPermissionHelper(CommonShowcaseUrlActivity.this).onPermissionRequest(request);
            }
        });
        // A plain WebViewClient makes links open in this WebView rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        // JavaScript is turned on so that scripted pages work.
        webView.getSettings().setJavaScriptEnabled(true);
        findViewById(R.id.webBackBtn).setOnClickListener(view -> webView.goBack());
        findViewById(R.id.webForwardBtn).setOnClickListener(view -> webView.goForward());
        String url = pageUrl(getIntent().getStringExtra("url"));
        ((TextView) findViewById(R.id.toolbar)).setText(url);
        webView.loadUrl(url);
    }

    public void showBottomBar() {
        bottomBar.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInUp).duration(animationDuration).playOn(bottomBar);
    }

    /** A page's URL: a path is on the app's servers (setting backend.url); none is the shop's showcase. */
    static String pageUrl(String url) {
        // With no url the path "/showcase" is used; a path is appended to the base URL system
        // property as it stands, and a full address that does not start with "/" is returned
        // unchanged.
        url = url != null ? url : "/showcase";
        return url.startsWith("/") ? System.getProperty(ApiClient.BASE_URL_PROPERTY) + url : url;
    }
}
