// Stand-in for androidx.media3.common.VideoSize (final) under the invented name mediaformat.PlayerState: holds the
// real VideoSize (the entries of the video-size queue GuideDbWriter trims).
package mediaformat;

import androidx.media3.common.VideoSize;

public final class PlayerState {
    public final VideoSize real;

    public PlayerState(VideoSize real) {
        this.real = real;
    }
}
