// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener (the player's renderer-event listener) under
// the invented name app.audio.PlayerCallbacks: player is the ExoPlayerImpl it belongs to (a PlayerImpl).
package app.audio;

public final class PlayerCallbacks {
    public final Object player;

    public PlayerCallbacks(Object player) {
        this.player = player;
    }
}
