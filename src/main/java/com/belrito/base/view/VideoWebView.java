package com.belrito.base.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// A web view whose videos can go full screen: fullscreenClient shows a page's full-screen video view
// in a container in place of the page, and puts the page back when the video leaves full screen.
public class VideoWebView extends WebView {
    public static class FullscreenClient extends WebChromeClient {
        private final WebView page;
        private final ViewGroup container;
        private View videoView;
        private CustomViewCallback callback;

        public FullscreenClient(WebView page, ViewGroup container) {
            this.page = page;
            this.container = container;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            videoView = view;
            this.callback = callback;
            container.addView(view);
            container.setVisibility(View.VISIBLE);
            page.setVisibility(View.GONE);
        }

        @Override
        public void onHideCustomView() {
            if (videoView == null) {
                return;
            }
            container.removeView(videoView);
            container.setVisibility(View.GONE);
            page.setVisibility(View.VISIBLE);
            videoView = null;
            callback.onCustomViewHidden();
        }
    }

    public FullscreenClient fullscreenClient;

    public VideoWebView(Context context) {
        super(context);
    }
}
