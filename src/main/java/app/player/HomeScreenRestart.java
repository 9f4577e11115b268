/*
 * Keeps the thirteen arguments of one HomeScreen call in final fields so that i can make the same
 * call again. The constructor only copies them, and i reads them back unchanged, passing on the
 * composer it is handed.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

/** Restart block of HomeScreenKt.HomeScreen: repeats the call with the captured arguments. */
public final class HomeScreenRestart implements j4.e {
    public final PlayerDatabase store;
    public final Provider p;
    public final boolean fav;
    public final String status;
    public final boolean vod;
    public final j4.e onChannel;
    public final j4.c_2 onTile;
    public final j4.e onSeeAll;
    public final j4.a_2 onSearch;
    public final j4.a_2 onSettings;
    public final j4.a_2 onWatch;
    /**
     * changed and changed1 are the two trailing change words that HomeScreen takes, stored as the
     * first call passed them.
     */
    public final int changed;
    public final int changed1;

    public HomeScreenRestart(PlayerDatabase store, Provider p, boolean fav, String status, boolean vod, j4.e onChannel,
            j4.c_2 onTile, j4.e onSeeAll, j4.a_2 onSearch, j4.a_2 onSettings, j4.a_2 onWatch, int changed, int changed1) {
        this.store = store;
        this.p = p;
        this.fav = fav;
        this.status = status;
        this.vod = vod;
        this.onChannel = onChannel;
        this.onTile = onTile;
        this.onSeeAll = onSeeAll;
        this.onSearch = onSearch;
        this.onSettings = onSettings;
        this.onWatch = onWatch;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * changedArg is cast to Integer and read only through getClass, so a null or non-Integer
     * throws before HomeScreen runs; its value is otherwise unused.
     */
    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The low bit goes on the first changed word only; the second is converted as it is.
        HomeScreenKt.HomeScreen(this.store, this.p, this.fav, this.status, this.vod, this.onChannel, this.onTile,
                this.onSeeAll, this.onSearch, this.onSettings, this.onWatch, (J.r_2) composer, J.d_2.e0(this.changed | 1),
                J.d_2.e0(this.changed1));
        return W3.n_2.a;
    }
}
