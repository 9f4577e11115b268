// Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId (final) under the invented name
// source.PeriodId: wraps one (of); the code only passes it along.
package source;

public final class PeriodId {
    public final androidx.media3.exoplayer.source.MediaSource.MediaPeriodId real;

    private PeriodId(androidx.media3.exoplayer.source.MediaSource.MediaPeriodId real) {
        this.real = real;
    }

    public static PeriodId of(androidx.media3.exoplayer.source.MediaSource.MediaPeriodId real) {
        return real == null ? null : new PeriodId(real);
    }
}
