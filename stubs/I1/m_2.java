// Stand-in for androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher under its shrunk name I1.m_2:
// wraps one (of); a mirrors windowIndex, b mediaPeriodId (a P1.B_2).
package I1;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class m_2 {
    public final DrmSessionEventListener.EventDispatcher real;
    public final int a;
    public final P1.B_2 b;

    private m_2(DrmSessionEventListener.EventDispatcher real) {
        this.real = real;
        this.a = real.windowIndex;
        this.b = P1.B_2.of(real.mediaPeriodId);
    }

    public static m_2 of(DrmSessionEventListener.EventDispatcher real) {
        return real == null ? null : new m_2(real);
    }
}
