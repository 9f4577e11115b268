// Stand-in for media3's player (ExoPlayerImpl) under the invented name watch.WatchGroupsHolder:
// setActive = setPlayWhenReady (pause() inlined). The app's player must implement it (F1.E_2) for the
// code's casts to hold.
package watch;

import androidx.media3.common.Player;

public interface WatchGroupsHolder extends Player {
    default void setActive(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }
}
