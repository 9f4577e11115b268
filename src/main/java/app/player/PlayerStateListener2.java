/*
 * Player listener that keeps a Compose title state in step with the ExoPlayer. onReady marks
 * playback ready and sets the title, and later player events refresh the title only after that
 * ready flag is set.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;
import media.PlayerState;
import playback.PlayerEvent;
import playback.PlayerListener;

public final class PlayerStateListener2 implements PlayerListener {
    public final ExoPlayer player;
    public final MutableState isPlaybackReady;
    public final MutableState title;

    public PlayerStateListener2(final MutableState isPlaybackReady, final MutableState title, final ExoPlayer player) {
        this.player = player;
        this.isPlaybackReady = isPlaybackReady;
        this.title = title;
    }

    @Override
    public void onPlayerEvent(final PlayerEvent playerEvent, final PlayerState playerState) {
        // Throws if the player state is null, even though it is otherwise unused here.
        Intrinsics.checkNotNullParameter(playerState, "v");
        // Events that arrive before onReady leave the title untouched, because the flag is still
        // false.
        if ((Boolean) this.isPlaybackReady.getValue()) {
            this.title.setValue(GuideActions.INSTANCE.videoInfo(this.player, true));
        }
    }

    @Override
    public void onReady(final PlayerEvent playerEvent, final Object o) {
        Intrinsics.checkNotNullParameter(o, "output");
        // The flag is set before the title so that onPlayerEvent calls made from here on also
        // refresh it.
        this.isPlaybackReady.setValue(Boolean.TRUE);
        this.title.setValue(GuideActions.INSTANCE.videoInfo(this.player, true));
    }
}
