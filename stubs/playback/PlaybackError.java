// Stand-in for androidx.media3.common.PlaybackException under the invented name playback.PlaybackError: wraps one
// (of); the code only passes it along.
package playback;

public final class PlaybackError {
    public final androidx.media3.common.PlaybackException real;

    private PlaybackError(androidx.media3.common.PlaybackException real) {
        this.real = real;
    }

    public static PlaybackError of(androidx.media3.common.PlaybackException real) {
        return real == null ? null : new PlaybackError(real);
    }
}
