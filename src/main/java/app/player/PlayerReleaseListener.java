/*
 * Listener tied to one ExoPlayer; its callback l, whatever its arguments, removes that player from
 * DecoderKeepCache.INSTANCE.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaseListener implements y1.K_2 {
    public final ExoPlayer player;

    public PlayerReleaseListener(ExoPlayer p) {
        this.player = p;
    }

    @Override
    public final void l(y1.y_2 y, int i) {
        DecoderKeepCache.INSTANCE.removePlayer(this.player);
    }
}
