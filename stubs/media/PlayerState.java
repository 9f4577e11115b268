// Stand-in for androidx.media3.common.VideoSize under the invented name media.PlayerState.
// VideoSize is final, so this wraps one (of).
package media;

import androidx.media3.common.VideoSize;
import java.util.Map;
import java.util.WeakHashMap;

public final class PlayerState {
    private static final Map<VideoSize, PlayerState> CACHE = new WeakHashMap<>();

    public final VideoSize real;

    private PlayerState(VideoSize real) {
        this.real = real;
    }

    public static PlayerState of(VideoSize videoSize) {
        if (videoSize == null) return null;
        synchronized (CACHE) {
            return CACHE.computeIfAbsent(videoSize, PlayerState::new);
        }
    }
}
