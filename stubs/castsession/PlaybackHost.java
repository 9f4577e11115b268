// Stand-in for MediaSessionCompat's volume holder (the local stream state that setPlaybackToLocal reads) under
// the invented name castsession.PlaybackHost; serves the media session merged into p_2 (kind 8, g()).
package castsession;

public class PlaybackHost {
    public final State state = new State();

    public static final class State {
        public int streamType = android.media.AudioManager.STREAM_MUSIC;
    }
}
