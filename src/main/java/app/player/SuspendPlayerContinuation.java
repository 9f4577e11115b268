/*
 * Holds the suspended locals of PlaybackUtils.monitorStalledPlayback between resumptions. m stores
 * the result, sets the sign bit of labelBits and re-enters that function with this object.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class SuspendPlayerContinuation extends c4.c_2 {

    public Object result;
    public int labelBits;
    public ExoPlayer player;
    public int retryCount;
    public j4.a_2 callback;
    public BackoffState state;
    public int pageIndex;

    public SuspendPlayerContinuation(a4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the top bit and leaves the lower bits of labelBits as they
        // were.
        this.labelBits |= Integer.MIN_VALUE;
        return PlaybackUtils.monitorStalledPlayback(null, null, this);
    }
}
