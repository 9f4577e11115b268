/*
 * Wraps another media period and forwards every call to it, changing only two. i wraps the
 * incoming callback in an A.H_2 built with this wrapper. q adds an offset taken from extraUs to
 * the position before forwarding it. Other methods that take positions, namely b, r, s and t, pass
 * them through unchanged.
 */
package app.player;

public final class OffsetMediaPeriod implements P1.z_2 {
    public final P1.z_2 delegate;
    public final fo extraUs;

    public OffsetMediaPeriod(P1.z_2 delegate, fo extraUs) {
        k4.h_2.e(extraUs, "extraUs");
        this.delegate = delegate;
        this.extraUs = extraUs;
    }

    @Override
    public final boolean a() {
        return delegate.a();
    }

    @Override
    public final long b(long positionUs, F1.r0 p1) {
        k4.h_2.e(p1, "p1");
        return delegate.b(positionUs, p1);
    }

    @Override
    public final boolean e(F1.P_2 loadingInfo) {
        return delegate.e(loadingInfo);
    }

    @Override
    public final long g() {
        return delegate.g();
    }

    @Override
    public final long h() {
        return delegate.h();
    }

    @Override
    public final void i(P1.y_2 periodCallback, long positionUs) {
        // The delegate reports back through this A.H_2 rather than to periodCallback directly, and
        // the A.H_2 receives this period as its third argument.
        A.H_2 callback = new A.H_2(periodCallback, 2, this);
        delegate.i(callback, positionUs);
    }

    @Override
    public final P1.i0_2 j() {
        P1.i0_2 trackGroups = delegate.j();
        k4.h_2.d(trackGroups, "getTrackGroups(...)");
        return trackGroups;
    }

    @Override
    public final long l() {
        return delegate.l();
    }

    @Override
    public final void n() {
        delegate.n();
    }

    @Override
    public final void q(long positionUs, boolean flag) {
        // Shift the position by the non-negative extra offset
        long offsetUs = a.a_2.m(((Number) extraUs.d()).longValue(), 0L) + positionUs;
        // The offset is read from extraUs.d() on every call, so a changed offset applies from the
        // next q; d() must yield a Number or the cast fails.
        delegate.q(offsetUs, flag);
    }

    @Override
    public final long r(S1.t_2[] p0, boolean[] p1, P1.b0_2[] p2, boolean[] p3, long positionUs) {
        k4.h_2.e(p0, "p0");
        k4.h_2.e(p1, "p1");
        k4.h_2.e(p2, "p2");
        return delegate.r(p0, p1, p2, p3, positionUs);
    }

    @Override
    public final long s(long positionUs) {
        return delegate.s(positionUs);
    }

    @Override
    public final void t(long positionUs) {
        delegate.t(positionUs);
    }
}
