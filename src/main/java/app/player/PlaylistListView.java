package app.player;

/**
 * Helpers of the list screens' sort rows.
 */
public final class PlaylistListView {
    private PlaylistListView() {
    }

    /**
     * The sort after a row is picked: picking the current key again on a two-way row flips the
     * direction; any other pick starts ascending. Returns the key and whether it sorts descending.
     */
    public static W3.Pair toggleChoice(String currentKey, String key, boolean descending, boolean twoWay) {
        boolean down = twoWay && key.equals(currentKey) && !descending;
        return new W3.Pair(key, down);
    }

    /** The sort chip's label with its direction arrow (SortArrowHeader); muted defaults to false (bit 32 of defaults). */
    public static void sortArrowHeader(String label, boolean descending, boolean active, long color, int fontSize, boolean muted,
            J.r_2 composer, int changed, int defaults) {
        SortArrowHeaderKt.SortArrowHeader(label, descending, active, color, fontSize, (defaults & 32) == 0 && muted, composer, 0);
    }
}
