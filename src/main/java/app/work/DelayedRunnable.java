package app.work;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * A retry of a VOD item posted by its player listener (PlayerEventListener3) while the previous
 * episode's decoder is still being released: when it runs, the player is prepared again at the same
 * item and position, unless something else has already restarted or released it (it is no longer idle).
 */
public final class DelayedRunnable implements Runnable {
    public final Player.Listener listener;
    public final ExoPlayer player;

    public DelayedRunnable(Player.Listener listener, ExoPlayer player) {
        this.listener = listener;
        this.player = player;
    }

    @Override
    public void run() {
        if (!this.player.isReleased() && this.player.getPlaybackState() == Player.STATE_IDLE) {
            this.player.prepare();
        }
    }
}
