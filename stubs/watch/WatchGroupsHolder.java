// Stand-in for media3's player (ExoPlayerImpl) under the invented name watch.WatchGroupsHolder:
// setActive = setPlayWhenReady (pause() inlined); isCasting = remote playback. The app's player must implement it (F1.E_2) for the
// code's casts to hold.
package watch;

import androidx.media3.common.Player;

public interface WatchGroupsHolder extends Player {
    default void setActive(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** isCasting() = the player plays on a remote device (getDeviceInfo().playbackType is PLAYBACK_TYPE_REMOTE). */
    default boolean isCasting() {
        return getDeviceInfo().playbackType == androidx.media3.common.DeviceInfo.PLAYBACK_TYPE_REMOTE;
    }
}
