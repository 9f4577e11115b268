package app.support;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Disposal of a player DisposableEffect: removes the listener that the effect registered on the
 * player (PlayerActions kind 7 passes 2). Every kind removes the listener.
 */
public final class DisposeAction implements J.J_2 {
    public final ExoPlayer player;
    public final int kind;
    public final Player.Listener listener;

    public DisposeAction(ExoPlayer player, int kind, Player.Listener listener) {
        this.player = player;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void a() {
        ((F1.E_2) this.player).q0(this.listener);
    }
}
