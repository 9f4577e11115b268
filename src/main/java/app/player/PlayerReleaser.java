/*
 * Cleans up after an ExoPlayer when a is called. Kind 0 drops the player from PlayerRegistry and
 * PlayerHolder, then either releases it or only sets PlayerHolder.pending. Kind 1 and every other
 * kind only remove it from DecoderKeepCache.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaser implements J.J_2 {
    public final int kind;
    public final ExoPlayer player;

    public PlayerReleaser(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void a() {
        ExoPlayer p = this.player;
        switch (this.kind) {
            case 0:
                PlayerRegistry.players.remove(p);
                if (PlayerHolder.player == p) {
                    PlayerHolder.player = null;
                    PlayerHolder.currentUrl = "";
                }
                // This check runs after PlayerHolder.player may have been cleared, so it depends
                // on getPlayer() alone. When getPlayer() still returns p, pending is set and
                // release is skipped.
                boolean z = PlayerHolder.getPlayer() == p;
                // the player still in use is only marked, the others are released now
                if (z) {
                    PlayerHolder.pending = true;
                }
                if (!z) {
                    PlayerRegistry.release(p);
                }
                return;
            case 1:
                DecoderKeepCache.INSTANCE.removePlayer(p);
                return;
            default:
                DecoderKeepCache.INSTANCE.removePlayer(p);
                return;
        }
    }
}
