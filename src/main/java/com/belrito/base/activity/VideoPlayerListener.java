package com.belrito.base.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Shows the overlay controls and fullscreen button when L is called, and hides the controls
 * container on state 4.
 */
public final class VideoPlayerListener implements g1.v0_2 {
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
    public final void L(boolean visible) {
        if (visible) {
            this.previousButton.setVisibility(8);
            this.nextButton.setVisibility(8);
        }
        this.playerView.setControllerHideOnTouch(true);
        this.controlsContainer.setVisibility(0);
        this.fullscreenButton.setVisibility(0);
    }

    @Override
    public final void y(int playbackState, boolean playWhenReady) {
        // Only state 4 hides the container. Other states leave visibility unchanged, and
        // playWhenReady is not read.
        if (playbackState == 4) {
            this.controlsContainer.setVisibility(8);
        }
    }
}
