// Stand-in for media3's player (ExoPlayerImpl) under the invented name media.MetricsOwner, read through
// getItemIndex = getCurrentMediaItemIndex, getPosition = getCurrentPosition and getDuration (and the other build's
// currentIndex / duration / currentPosition / playbackState). The app's
// player must implement it (F1.E_2) for the code's casts to hold.
package media;

import androidx.media3.common.Player;

public interface MetricsOwner extends Player {
    default int getItemIndex() {
        return getCurrentMediaItemIndex();
    }

    default long getPosition() {
        return getCurrentPosition();
    }

    /** currentIndex() = getCurrentMediaItemIndex (the other build's name). */
    default int currentIndex() {
        return getCurrentMediaItemIndex();
    }

    /** duration() = getDuration. */
    default long duration() {
        return getDuration();
    }

    /** currentPosition() = getCurrentPosition. */
    default long currentPosition() {
        return getCurrentPosition();
    }

    /** playbackState() = getPlaybackState. */
    default int playbackState() {
        return getPlaybackState();
    }
}
