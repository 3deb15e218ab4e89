// Stand-in for the media player's component listener: the player (owner) its renderer events reach.
package video;

import app.dialog.PlayerImpl;

public final class ComponentListener {
    public final PlayerImpl owner;

    public ComponentListener(PlayerImpl owner) {
        this.owner = owner;
    }
}
