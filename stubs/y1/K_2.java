// Stand-in for androidx.media3.common.Player.Listener under its shrunk name y1.K_2. The app's listeners
// override the shrunk members; each real callback wraps its arguments and calls them:
// A = onPlaybackStateChanged, F = onPlayerError, l = onMediaItemTransition,
// s(reason, playWhenReady) = onPlayWhenReadyChanged, M = onIsPlayingChanged, q = onTracksChanged,
// d(reason, oldPosition, newPosition) = onPositionDiscontinuity, n = onRenderedFirstFrame.
package y1;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

public interface K_2 extends Player.Listener {
    default void A(int playbackState) {}

    default void F(G_2 error) {}

    default void l(y_2 mediaItem, int reason) {}

    default void s(int reason, boolean playWhenReady) {}

    default void M(boolean isPlaying) {}

    default void q(a0_2 tracks) {}

    default void d(int reason, L_2 oldPosition, L_2 newPosition) {}

    default void n() {}

    @Override
    default void onPlaybackStateChanged(int playbackState) { A(playbackState); }

    @Override
    default void onPlayerError(PlaybackException error) { F(G_2.of(error)); }

    @Override
    default void onMediaItemTransition(MediaItem mediaItem, int reason) { l(y_2.of(mediaItem), reason); }

    @Override
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { s(reason, playWhenReady); }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) { M(isPlaying); }

    @Override
    default void onTracksChanged(Tracks tracks) { q(a0_2.of(tracks)); }

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        d(reason, L_2.of(oldPosition), L_2.of(newPosition));
    }

    @Override
    default void onRenderedFirstFrame() { n(); }
}
