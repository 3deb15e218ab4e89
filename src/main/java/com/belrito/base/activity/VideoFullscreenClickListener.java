package com.belrito.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Action codes: 0 plays, 1 and 2 move 10000 forward or back from getCurrentPosition(), and any
 * other value closes the screen.
 */
public final class VideoFullscreenClickListener implements View.OnClickListener {
    public final int action;
    public final VideoFullscreenActivity activity;

    public VideoFullscreenClickListener(VideoFullscreenActivity videoFullscreenActivity, int action) {
        this.action = action;
        this.activity = videoFullscreenActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoFullscreenActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // Restart from the beginning when playback has reached the end
                if (activity.getPlayer().getDuration() <= activity.getPlayer().getCurrentPosition()) {
                    activity.getPlayer().seekTo(0L);
                }
                activity.getPlayer().setPlayWhenReady(true);
                return;
            }
            case 1: {
                activity.getPlayer().seekTo(activity.getPlayer().getCurrentPosition() + 10000);
                return;
            }
            case 2: {
                activity.getPlayer().seekTo(activity.getPlayer().getCurrentPosition() - 10000);
                return;
            }
            default: {
                Intent intent = new Intent();
                // The caller receives getCurrentPosition() under "media_position" with RESULT_OK, so it can
                // continue from the same position.
                intent.putExtra("media_position", activity.getPlayer().getCurrentPosition());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
        }
    }
}
