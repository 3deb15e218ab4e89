package com.belrito.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text view: set in the app's fonts, with letter spacing in ems. */
public class BelritoTextView extends AppCompatTextView {
    public BelritoTextView(Context context) {
        super(context);
    }

    public BelritoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyFont(Typeface font, Context context) {
        setTypeface(font);
    }

    public void setSpacing(float spacing) {
        setLetterSpacing(spacing);
    }
}
