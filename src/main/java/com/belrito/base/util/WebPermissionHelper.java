package com.belrito.base.util;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import androidx.window.embedding.DispatchAction;

/** Answers a web page's requests for the camera, microphone and media for the screen that hosts it. */
public class WebPermissionHelper extends WebChromeClient {
    /** The host: a BaseFragment or a BelritoBaseActivity. */
    public final Object host;

    public WebPermissionHelper(Object host) {
        this.host = host;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        new DispatchAction(21, this, request).run();
    }
}
