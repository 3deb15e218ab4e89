// Stand-in for the video player's component listener (renamed outside code), that a spherical video
// view tells of its new surface: it reaches its player, whose video output keeps that surface.
package player;

import android.view.Surface;

public final class SurfaceListener {
    public final Player player;

    public SurfaceListener(Player player) {
        this.player = player;
    }

    /** The player's video output: the surface the video is drawn on, or null for none. */
    public static final class Player {
        private Surface surface;

        public void setSurface(Surface surface) {
            this.surface = surface;
        }

        public Surface getSurface() {
            return surface;
        }
    }
}
