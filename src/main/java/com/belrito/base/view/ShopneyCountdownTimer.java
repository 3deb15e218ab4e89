package com.belrito.base.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Date;
import java.util.Locale;

/**
 * Counts down to an end date, once a second: type 1 shows hours, minutes and seconds, type 2 the days
 * as well. At the end it shows zero and, when set to hide when finished, tells its listener.
 */
public class ShopneyCountdownTimer extends AppCompatTextView {
    /** Told when a countdown that hides when finished has run out. */
    public interface CountdownTimerListener {
        void onCountdownFinished();
    }

    private int type = 1;
    private boolean hideWhenFinished;
    private CountdownTimerListener listener;
    private CountDownTimer timer;

    public ShopneyCountdownTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHideWhenFinished(boolean hideWhenFinished) {
        this.hideWhenFinished = hideWhenFinished;
    }

    public void setTextColor(String color) {
        if (color != null && !color.isEmpty()) {
            setTextColor(Color.parseColor(color));
        }
    }

    public void setCountdownTimerListener(CountdownTimerListener listener) {
        this.listener = listener;
    }

    public void startCountdown(Date endDate) {
        if (timer != null) {
            timer.cancel();
        }
        long left = endDate.getTime() - System.currentTimeMillis();
        show(left);
        if (left <= 0) {
            finished();
            return;
        }
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                finished();
            }
        };
        timer.start();
    }

    private void finished() {
        if (hideWhenFinished && listener != null) {
            listener.onCountdownFinished();
        }
    }

    private void show(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long days = seconds / 86400;
        long hours = type == 2 ? seconds / 3600 % 24 : seconds / 3600;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        setText(type == 2 ? String.format(Locale.US, "%dd %s", days, time) : time);
    }
}
