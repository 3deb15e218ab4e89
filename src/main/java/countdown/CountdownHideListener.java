package countdown;

import android.view.View;

import com.belrito.base.view.ShopneyCountdownTimer;

/** Hides the countdown bar when its countdown has run out. */
public class CountdownHideListener implements ShopneyCountdownTimer.CountdownTimerListener {
    private final View layout;

    public CountdownHideListener(View layout) {
        this.layout = layout;
    }

    @Override
    public void onCountdownFinished() {
        layout.setVisibility(View.GONE);
    }
}
