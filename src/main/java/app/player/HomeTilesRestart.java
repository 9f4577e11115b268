/*
 * Stores the arguments of one HomeTiles call in final fields so that i can repeat it with a new
 * composer.
 */
package app.player;

import app.guide.Provider;
import java.util.List;
import java.util.Map;

/** Restart block of HomeScreenKt.HomeTiles: repeats the call with the captured arguments. */
public final class HomeTilesRestart implements j4.e {
    public final Provider p;
    public final List rows;
    public final Map logo;
    public final j4.e onTile;
    public final boolean recents;
    public final int changed;

    public HomeTilesRestart(Provider p, List rows, Map logo, j4.e onTile, boolean recents, int changed) {
        this.p = p;
        this.rows = rows;
        this.logo = logo;
        this.onTile = onTile;
        this.recents = recents;
        this.changed = changed;
    }

    /**
     * Only the Integer check touches changedArg. The stored changed word gets its low bit set, so
     * 4 becomes 5 and 5 stays 5.
     */
    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        HomeScreenKt.HomeTiles(this.p, this.rows, this.logo, this.onTile, this.recents, (J.r_2) composer,
                J.d_2.e0(this.changed | 1));
        return W3.n_2.a;
    }
}
