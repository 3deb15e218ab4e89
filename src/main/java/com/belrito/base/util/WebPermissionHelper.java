package com.belrito.base.util;

/** Answers a web page's requests for the camera, microphone and media for the screen that hosts it. */
public class WebPermissionHelper {
    /** The host: a BaseFragment or a BelritoBaseActivity. */
    public final Object host;

    public WebPermissionHelper(Object host) {
        this.host = host;
    }
}
