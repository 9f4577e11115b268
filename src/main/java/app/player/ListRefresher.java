/*
 * Running it passes the captured refreshTick int state and 1 to A.u_2.t. i builds a copy via b and
 * runs m only for its side effect, then returns W3.n_2.a whatever m returned.
 */
package app.player;

public final class ListRefresher extends c4.i_2 implements j4.e {
    public final /* synthetic */ J.i0_2 $refreshTick;

    public ListRefresher(J.i0_2 intState, a4.d_2 continuation) {
        super(2, continuation);
        this.$refreshTick = intState;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new ListRefresher(this.$refreshTick, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ListRefresher refresher = (ListRefresher) b((a4.d_2) obj2, (t4.v) obj);
        Object unit = W3.n_2.a;
        refresher.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        A.u_2.t(this.$refreshTick, 1);
        return W3.n_2.a;
    }
}
