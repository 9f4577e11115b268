// Stand-in for androidx.media3.exoplayer.ExoPlaybackException (final) under the invented name
// app.playback.DeliveryException, as a player message target throws it: carries the real exception as its cause.
package app.playback;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class DeliveryException extends Exception {
    public final ExoPlaybackException real;

    public DeliveryException(ExoPlaybackException real) {
        super(real.getMessage(), real);
        this.real = real;
    }
}
