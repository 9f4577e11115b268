// Stand-in for androidx.media3.common.PlaybackParameters (final) under the invented name playback.PlaybackParams:
// wraps one (of); the code only passes it along.
package playback;

public final class PlaybackParams {
    public final androidx.media3.common.PlaybackParameters real;

    private PlaybackParams(androidx.media3.common.PlaybackParameters real) {
        this.real = real;
    }

    public static PlaybackParams of(androidx.media3.common.PlaybackParameters real) {
        return real == null ? null : new PlaybackParams(real);
    }
}
