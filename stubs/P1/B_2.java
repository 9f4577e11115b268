// Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId under its shrunk name P1.B_2.
// MediaPeriodId is final, so this wraps one (of) and mirrors its fields: a periodUid, b adGroupIndex,
// c adIndexInAdGroup, d windowSequenceNumber, e nextAdGroupIndex. equals / hashCode are the real one's.
package P1;

import androidx.media3.exoplayer.source.MediaSource;

public final class B_2 {
    public final MediaSource.MediaPeriodId real;
    public final Object a;
    public final int b;
    public final int c;
    public final long d;
    public final int e;

    private B_2(MediaSource.MediaPeriodId real) {
        this.real = real;
        this.a = real.periodUid;
        this.b = real.adGroupIndex;
        this.c = real.adIndexInAdGroup;
        this.d = real.windowSequenceNumber;
        this.e = real.nextAdGroupIndex;
    }

    public static B_2 of(MediaSource.MediaPeriodId id) {
        return id == null ? null : new B_2(id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof B_2 && real.equals(((B_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
