package lazylist.internal;

import androidx.media3.common.Player;

/**
 * Effect cleanup that takes a listener off the player it was added to (kind 7: the release
 * listener, kind 9: the change counter; both are removed the same way).
 */
public final class ListenerCleanup implements J.J_2 {
    public final Player player;
    public final int kind;
    public final Player.Listener listener;

    public ListenerCleanup(Player player, int kind, Player.Listener listener) {
        this.player = player;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void a() {
        this.player.removeListener(this.listener);
    }
}
