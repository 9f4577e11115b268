/*
 * Stores the tile, focus and flags of one ItemCard call so that i can repeat it, passing flags on
 * with its low bit set.
 */
package app.player;

/**
 * Restart block of ItemCard: repeats the call with the captured arguments.
 */
public final class ItemCardRestart implements j4.e {
    public final Tile tile;
    public final boolean focused;
    public final int flags;

    public ItemCardRestart(Tile tile, boolean focused, int flags) {
        this.tile = tile;
        this.focused = focused;
        this.flags = flags;
    }

    /**
     * A changedArg that is null or not an Integer throws before ItemCard runs.
     */
    @Override
    public final Object i(Object composerArg, Object changedArg) {
        J.r_2 composer = (J.r_2) composerArg;
        ((Integer) changedArg).getClass();
        PlaybackUtils.ItemCard(this.tile, this.focused, composer, J.d_2.e0(this.flags | 1));
        return W3.n_2.a;
    }
}
