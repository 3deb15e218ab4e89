/*
 * Pinch zoom scales the view itself rather than its image matrix, so the zoom lives in scaleX and
 * scaleY, which are kept equal.
 */
package com.belrito.base.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

// A photo that the user zooms with two fingers, from its own size up to four times, about the fingers.
public class TouchImageView extends ImageView {
    private final ScaleGestureDetector detector;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                // The new scale builds on the current one and is clamped to 1–4; at 3.5 with a
                // factor of 1.5, 5.25 becomes 4.
                float scale = Math.max(1f, Math.min(4f, getScaleX() * gesture.getScaleFactor()));
                setPivotX(gesture.getFocusX());
                setPivotY(gesture.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Every event reaches the detector first, and while a pinch is under way the event is
        // consumed here.
        return detector.isInProgress() || super.onTouchEvent(event);
    }
}
