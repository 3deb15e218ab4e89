package com.belrito.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

// A pager whose pages follow each other vertically; while scrollingBlocked is set it ignores swipes.
public class VerticalViewPager extends ViewPager {
    public boolean scrollingBlocked;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Each page is moved back across and down by its offset, so the pages stack vertically.
        setPageTransformer(true, (@NonNull View page, float position) -> {
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        });
    }

    // A vertical swipe is handed to the horizontal pager as a horizontal one.
    private MotionEvent swapXY(MotionEvent event) {
        float x = event.getX() / getWidth() * getHeight();
        float y = event.getY() / getHeight() * getWidth();
        event.setLocation(y, x);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollingBlocked) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !scrollingBlocked && super.onTouchEvent(swapXY(event));
    }
}
