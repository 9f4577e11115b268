/*
 * Replays SearchScreenKt.ShowTimeLabel with a stored id. i passes the id, the composer and
 * J.d_2.e0 of the stored flags ORed with 1, then returns W3.n_2.a.
 */
package app.player;

public final class RecomposeUpdater implements j4.e {
    public final long id;
    public final int flags;

    public RecomposeUpdater(long id, int flags) {
        this.id = id;
        this.flags = flags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        ((Integer) obj2).intValue();
        long id = this.id;
        int changed = J.d_2.e0(this.flags | 1);
        SearchScreenKt.ShowTimeLabel(id, composer, changed);
        return W3.n_2.a;
    }
}
