package com.belrito.base.util;

/** Told when a web page's video enters (true) or leaves (false) full screen. */
public interface ScrollCallback {
    void onFullscreenChanged(boolean fullscreen);
}
