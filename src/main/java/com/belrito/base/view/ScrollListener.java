package com.belrito.base.view;

/** Told when a web view scrolls: its new and its former vertical scroll position. */
public interface ScrollListener {
    void onScrolled(int scrollY, int oldScrollY);
}
