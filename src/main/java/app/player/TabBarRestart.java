/*
 * Called with a composer and a flags value, i ignores that value and calls TabBar again with the
 * stored cur, onTab and changed.
 */
package app.player;

/** Restart block of HomeScreenKt.TabBar (kind 0): repeats the call with the captured arguments. */
public final class TabBarRestart implements j4.e {
    public final String cur;
    public final j4.c_2 onTab;
    public final int changed;
    public final int kind;

    public TabBarRestart(String cur, j4.c_2 onTab, int changed, int kind) {
        this.cur = cur;
        this.onTab = onTab;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // changed | 1 sets the lowest bit of the captured flags before they pass through J.d_2.e0.
        HomeScreenKt.TabBar(this.cur, this.onTab, (J.r_2) composer, J.d_2.e0(this.changed | 1));
        return W3.n_2.a;
    }
}
