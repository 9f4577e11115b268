// Stand-in for androidx.media3.exoplayer.LoadControl.Parameters under its shrunk name F1.M_2. Parameters is final,
// so this wraps one (of) and mirrors the fields R8 kept: a playerId, b timeline, c mediaPeriodId,
// d playbackPositionUs, e bufferedDurationUs, f playbackSpeed, g rebuffering, h targetLiveOffsetUs.
package F1;

import androidx.media3.exoplayer.LoadControl;

public final class M_2 {
    public final LoadControl.Parameters real;
    public final G1.o_2 a;
    public final y1.S_2 b;
    public final P1.B_2 c;
    public final long d;
    public final long e;
    public final float f;
    public final boolean g;
    public final long h;

    private M_2(LoadControl.Parameters real) {
        this.real = real;
        this.a = G1.o_2.of(real.playerId);
        this.b = y1.S_2.of(real.timeline);
        this.c = P1.B_2.of(real.mediaPeriodId);
        this.d = real.playbackPositionUs;
        this.e = real.bufferedDurationUs;
        this.f = real.playbackSpeed;
        this.g = real.rebuffering;
        this.h = real.targetLiveOffsetUs;
    }

    public static M_2 of(LoadControl.Parameters parameters) {
        return parameters == null ? null : new M_2(parameters);
    }
}
