package com.belrito.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ScrollView;

import app.dispatch.DispatchTask;

// A scroll view that keeps one view of its content (stickyView) drawn at its top, stickyTop pixels
// down, once the content has scrolled past it; its sticky region is redrawn every frame.
public class CustomStickScrollView extends ScrollView {
    public View stickyView;
    public float stickyTop;

    public CustomStickScrollView(Context context) {
        super(context);
        post(new DispatchTask(this, 14));
    }

    /** The left of v in the coordinates of the scroll view's only child. */
    public int getLeftInContent(View v) {
        int left = v.getLeft();
        while (v.getParent() != getChildAt(0)) {
            v = (View) v.getParent();
            left += v.getLeft();
        }
        return left;
    }

    private int getTopInContent(View v) {
        int top = v.getTop();
        while (v.getParent() != getChildAt(0)) {
            v = (View) v.getParent();
            top += v.getTop();
        }
        return top;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View sticky = stickyView;
        if (sticky != null && getScrollY() + stickyTop > getTopInContent(sticky)) {
            canvas.save();
            canvas.translate(getPaddingLeft() + getLeftInContent(sticky), getScrollY() + stickyTop);
            sticky.draw(canvas);
            canvas.restore();
        }
    }
}
