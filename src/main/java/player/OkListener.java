package player;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;

/** OK on the time bar without a scrub: play or pause, the way the play/pause button does it. */
public final class OkListener implements functions.Callback {
    public final int kind;
    public final PlayerModel owner;

    public OkListener(int kind, PlayerModel owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Player player = this.owner.getPlayer();
        if (player != null) {
            Util.handlePlayPauseButtonAction(player);
        }
        return W3.n_2.a;
    }
}
