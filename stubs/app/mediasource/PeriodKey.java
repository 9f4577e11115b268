// Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId under the invented name
// app.mediasource.PeriodKey. MediaPeriodId is final, so this wraps one (of): uid mirrors periodUid, isAd and equals
// hand on to the real id.
package app.mediasource;

import androidx.media3.exoplayer.source.MediaSource;

public final class PeriodKey {
    public final MediaSource.MediaPeriodId real;
    public final Object uid;

    private PeriodKey(MediaSource.MediaPeriodId real) {
        this.real = real;
        this.uid = real.periodUid;
    }

    public static PeriodKey of(MediaSource.MediaPeriodId real) {
        return real == null ? null : new PeriodKey(real);
    }

    public boolean isAd() {
        return real.isAd();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PeriodKey && real.equals(((PeriodKey) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
