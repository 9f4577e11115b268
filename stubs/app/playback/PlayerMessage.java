// Stand-in for androidx.media3.exoplayer.PlayerMessage (final) under the invented name app.playback.PlayerMessage:
// wraps one (of); handler is its target (handleMessage hands on, an ExoPlaybackException comes out as the
// DeliveryException stand-in), what its type, data its payload; markProcessed is markAsProcessed.
package app.playback;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class PlayerMessage {
    /** PlayerMessage.Target as the code calls it. */
    public interface Handler {
        void handleMessage(int what, Object data) throws DeliveryException;
    }

    public final androidx.media3.exoplayer.PlayerMessage real;
    public final Handler handler;
    public final int what;
    public final Object data;

    private PlayerMessage(androidx.media3.exoplayer.PlayerMessage real) {
        this.real = real;
        androidx.media3.exoplayer.PlayerMessage.Target target = real.getTarget();
        this.handler = (what, data) -> {
            try {
                target.handleMessage(what, data);
            } catch (ExoPlaybackException e) {
                throw new DeliveryException(e);
            }
        };
        this.what = real.getType();
        this.data = real.getPayload();
    }

    public static PlayerMessage of(androidx.media3.exoplayer.PlayerMessage real) {
        return real == null ? null : new PlayerMessage(real);
    }

    public void markProcessed(boolean isDelivered) {
        real.markAsProcessed(isDelivered);
    }
}
