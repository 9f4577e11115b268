// Stand-in for androidx.media3.common.Player under the invented name playback.PlayerHandle: wraps one (of); the code
// only passes it along.
package playback;

public final class PlayerHandle {
    public final androidx.media3.common.Player real;

    private PlayerHandle(androidx.media3.common.Player real) {
        this.real = real;
    }

    public static PlayerHandle of(androidx.media3.common.Player real) {
        return real == null ? null : new PlayerHandle(real);
    }
}
