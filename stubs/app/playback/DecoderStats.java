// Stand-in for androidx.media3.exoplayer.DecoderCounters (final) under the invented name app.playback.DecoderStats:
// wraps one (of); the code only synchronizes on it before reporting.
package app.playback;

import androidx.media3.exoplayer.DecoderCounters;

public final class DecoderStats {
    public final DecoderCounters real;

    private DecoderStats(DecoderCounters real) {
        this.real = real;
    }

    public static DecoderStats of(DecoderCounters real) {
        return real == null ? null : new DecoderStats(real);
    }
}
