package app.player;

import java.util.Set;

public final class PlaybackListener2 implements y1.K_2 {
    public final F1.E_2 player;

    public PlaybackListener2(F1.E_2 player) {
        this.player = player;
    }

    @Override
    public final void s(int i, boolean z) {
        Set set = PlayerRegistry.all;
        // When the registry is paused and this player is asked to play, it is paused again and
        // remembered in paused.
        if (PlayerRegistry.suspended && z) {
            this.player.f(false);
            Set set2 = PlayerRegistry.all;
            k4.h_2.d(set2, "access$getAll$p(...)");
            final F1.E_2 exoPlayer = this.player;
            // paused is changed under the all lock, so other code holding that lock
            // sees the two sets agree.
            synchronized (set2) {
                PlayerRegistry.paused.add(exoPlayer);
            }
        }
    }

    @Override
    public final void M(boolean z) {
        Set set = PlayerRegistry.all;
        PlayerRegistry.anyPlaying = PlayerRegistry.isAnyPlaying();
        PlayerRegistry.listener.d();
    }
}
