package com.belrito.base.util;

// The answer to a yes/no dialog.
public interface DialogCallback {
    void onResult(boolean yes);
}
