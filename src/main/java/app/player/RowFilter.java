/*
 * Maps a Tile to a copy made through Tile.copy with mask 3199, recomputing three flags from the
 * sets and store captured at construction.
 */
package app.player;

import app.guide.PlayerDatabase;
import java.util.HashSet;

public final class RowFilter implements j4.c_2 {
    public final HashSet rowKeys;
    public final HashSet mutedKeys;
    public final boolean enabled;
    public final PlayerDatabase store;
    public final long timeoutMs;

    public RowFilter(HashSet rowKeys, HashSet mutedKeys, boolean enabled, PlayerDatabase store, long timeoutMs) {
        this.rowKeys = rowKeys;
        this.mutedKeys = mutedKeys;
        this.enabled = enabled;
        this.store = store;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object c(Object value) {
        Tile tile = (Tile) value;
        k4.h_2.e(tile, "t");
        String str = tile.kind;
        // Tiles of kind r never count as in rows, whatever rowKeys holds.
        boolean inRows = !k4.h_2.a(str, "r") && this.rowKeys.contains(tile.id);
        boolean muted = false;
        if (k4.h_2.a(str, "m")) {
            // Only tiles of kind m are looked up, with a prefix; for example, id 42 is checked as
            // m:42.
            StringBuilder sb = new StringBuilder("m:");
            sb.append(tile.id);
            muted = this.mutedKeys.contains(sb.toString());
        }
        // Because of the short-circuit, the stored-track flag is false without a store query
        // whenever enabled is false.
        return Tile.copy(tile, null, inRows, muted, this.enabled && PlaybackUtils.isStoredTrack(this.store, this.timeoutMs, tile), 3199);
    }
}
