// Stand-in for androidx.media3.exoplayer.DecoderReuseEvaluation (final) under the invented name
// app.playback.ReuseEvaluation: wraps one (of); the code passes it along unread.
package app.playback;

import androidx.media3.exoplayer.DecoderReuseEvaluation;

public final class ReuseEvaluation {
    public final DecoderReuseEvaluation real;

    private ReuseEvaluation(DecoderReuseEvaluation real) {
        this.real = real;
    }

    public static ReuseEvaluation of(DecoderReuseEvaluation real) {
        return real == null ? null : new ReuseEvaluation(real);
    }
}
