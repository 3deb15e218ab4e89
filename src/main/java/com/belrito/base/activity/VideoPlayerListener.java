package com.belrito.base.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Shows the overlay controls and fullscreen button when onIsPlayingChanged is called, and hides the
 * controls container on STATE_ENDED.
 */
public final class VideoPlayerListener implements Player.Listener {
    public final RelativeLayout controlsContainer;
    public final ImageView nextButton;
    public final PlayerView playerView;
    public final ImageView previousButton;
    public final ImageView fullscreenButton;

    public VideoPlayerListener(RelativeLayout relativeLayout,
                               ImageView imageView, ImageView imageView2, PlayerView playerView,
                               ImageView imageView3) {
        this.controlsContainer = relativeLayout;
        this.previousButton = imageView;
        this.nextButton = imageView2;
        this.playerView = playerView;
        this.fullscreenButton = imageView3;
    }

    /**
     * When the flag is true, previous and next are removed (GONE) first. The container and
     * fullscreen button become visible either way.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            this.previousButton.setVisibility(8);
            this.nextButton.setVisibility(8);
        }
        this.playerView.setControllerHideOnTouch(true);
        this.controlsContainer.setVisibility(0);
        this.fullscreenButton.setVisibility(0);
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only STATE_ENDED hides the container. Other states leave visibility unchanged, and
        // playWhenReady is not read.
        if (playbackState == Player.STATE_ENDED) {
            this.controlsContainer.setVisibility(8);
        }
    }
}
