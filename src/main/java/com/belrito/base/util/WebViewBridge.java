package com.belrito.base.util;

import com.belrito.base.view.VideoWebView;

// The bridge between a page and the app: the web view (host) the page is shown in.
public class WebViewBridge {
    public final VideoWebView host;

    public WebViewBridge(VideoWebView host) {
        this.host = host;
    }
}
