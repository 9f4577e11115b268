/*
 * Keeps the arguments of either a SectionHeader or a TileRow call from HomeScreenKt and repeats
 * that call with the composer that i receives. Each constructor fills only its own call's fields,
 * sets the other fields to null or 0, and fixes kind, so kind alone decides in i which call is
 * made.
 */
package app.player;

import java.util.List;

/**
 * Restart block of two home rows, told apart by the constructor used: kind 0 repeats
 * HomeScreenKt.SectionHeader, kind 1 repeats HomeScreenKt.TileRow (with its $default).
 */
public final class RowRestart implements j4.e {
    public final int kind;
    public final String title;
    public final int count;
    public final String tag;
    public final j4.a_2 onSeeAll;
    public final List tiles;
    public final j4.c_2 onTile;
    public final j4.c_2 onLongTile;
    public final int changed;
    public final int defaults;

    public RowRestart(String title, int count, String tag, j4.a_2 onSeeAll, int changed) {
        this.kind = 0;
        this.title = title;
        this.count = count;
        this.tag = tag;
        this.onSeeAll = onSeeAll;
        this.tiles = null;
        this.onTile = null;
        this.onLongTile = null;
        this.changed = changed;
        this.defaults = 0;
    }

    public RowRestart(List tiles, j4.c_2 onTile, j4.c_2 onLongTile, int changed, int defaults) {
        this.kind = 1;
        this.title = null;
        this.count = 0;
        this.tag = null;
        this.onSeeAll = null;
        this.tiles = tiles;
        this.onTile = onTile;
        this.onLongTile = onLongTile;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Both calls get the same flags: the captured changed value with its lowest bit set, run
        // through J.d_2.e0; TileRow also gets defaults as captured.
        int flags = J.d_2.e0(this.changed | 1);
        // Any kind other than 0 takes the TileRow branch; only the constructors set kind, and they
        // set it to 0 or 1.
        if (this.kind == 0) {
            HomeScreenKt.SectionHeader(this.title, this.count, this.tag, this.onSeeAll, (J.r_2) composer, flags);
        } else {
            HomeScreenKt.TileRow(this.tiles, this.onTile, this.onLongTile, (J.r_2) composer, flags, this.defaults);
        }
        return W3.n_2.a;
    }
}
