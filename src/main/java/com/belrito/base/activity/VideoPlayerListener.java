/*
 * Changes the visibility of video overlay controls from ExoPlayer events, working only on the
 * views passed to the constructor. A play-state change always shows the controls container and
 * fullscreen button, and the previous and next buttons are hidden only when playback starts. When
 * playback ends the container is hidden.
 */
package com.belrito.base.activity;

import android.view.View;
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

    public VideoPlayerListener(RelativeLayout controlsContainer,
                               ImageView previousButton, ImageView nextButton, PlayerView playerView,
                               ImageView fullscreenButton) {
        this.controlsContainer = controlsContainer;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.playerView = playerView;
        this.fullscreenButton = fullscreenButton;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            // Previous and next are hidden only when playback starts. When it stops they keep the
            // visibility they already have.
            this.previousButton.setVisibility(View.GONE);
            this.nextButton.setVisibility(View.GONE);
        }
        // This is set again on every play-state change, so the player controller hides when the
        // view is touched.
        this.playerView.setControllerHideOnTouch(true);
        this.controlsContainer.setVisibility(View.VISIBLE);
        this.fullscreenButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only STATE_ENDED hides the container. Other states leave visibility unchanged, and
        // playWhenReady is not read.
        if (playbackState == Player.STATE_ENDED) {
            this.controlsContainer.setVisibility(View.GONE);
        }
    }
}
