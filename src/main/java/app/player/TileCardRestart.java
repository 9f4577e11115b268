/*
 * Keeps one channel tile and its tap and long-press callbacks so that, when invoked with a
 * composer, it can run ChannelTileRow again with exactly the same inputs.
 */
package app.player;

/** Restart block of HomeScreenKt.ChannelTileRow (kind 5): repeats the call with the captured arguments. */
public final class TileCardRestart implements j4.e {
    public final Tile t;
    public final j4.c_2 onTile;
    public final j4.c_2 onLongTile;
    /**
     * These are the caller's changed flags, stored as given; i sets their lowest bit before
     * passing them on.
     */
    public final int changed;
    public final int kind;

    public TileCardRestart(Tile t, j4.c_2 onTile, j4.c_2 onLongTile, int changed, int kind) {
        this.t = t;
        this.onTile = onTile;
        this.onLongTile = onLongTile;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        HomeScreenKt.ChannelTileRow(this.t, this.onTile, this.onLongTile, (J.r_2) composer, J.d_2.e0(this.changed | 1));
        return W3.n_2.a;
    }
}
