/*
 * Everything is set up in the constructor that layout inflation uses, so each bar starts
 * indeterminate.
 */
package com.belrito.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.belrito.base.util.CommonUtils;

/** The app's spinning progress bar, in the theme's colour. */
public class ShopneyProgressBar extends ProgressBar {
    public ShopneyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        // The colour is read once, when the bar is built.
        setIndeterminateTintList(ColorStateList.valueOf(CommonUtils.getThemeColor()));
    }
}
