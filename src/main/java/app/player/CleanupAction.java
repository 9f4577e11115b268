/*
 * Disposal callback shared by three unrelated effects and picked by kind: 0 flushes a reporter and
 * releases two players, 1 detaches a player view from its player, and any other value writes a
 * saveable registry entry back into a cache. The three object fields hold different types for each
 * kind, and dispose casts them to match, so the constructor's argument order must fit the kind
 * that is passed.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Map;
import java.util.Set;

import androidx.media3.common.Player;
import androidx.compose.runtime.DisposableEffectResult;
import runtime.MutableValue;
import saveable.Cache;
import saveable.RegistryEntry;
import androidx.media3.ui.PlayerView;

public final class CleanupAction implements DisposableEffectResult {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CleanupAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void dispose() {
        Object obj = first;
        Object obj2 = second;
        Object obj3 = third;
        switch (kind) {
            case 0: {
                ((FlexReporter) obj).flush();
                Set recordings = PlayerRegistry.all;
                // The reporter is flushed before either player is released, and the two players
                // are released one after the other.
                PlayerRegistry.release((ExoPlayer) obj2);
                PlayerRegistry.release((ExoPlayer) obj3);
                return;
            }
            case 1: {
                // Detach the view from the player unless the other view takes it over
                MutableValue state = (MutableValue) obj;
                PlayerView chItem = (PlayerView) state.getValue();
                if (chItem != null) {
                    // The holder is cleared before any player change, so it no longer points at
                    // this view whatever happens next.
                    state.setValue(null);
                    Player p = chItem.getPlayer();
                    ExoPlayer exoPlayer = (ExoPlayer) obj2;
                    // This branch runs only when this view still holds the given player; a view
                    // showing some other player is left untouched.
                    if (p == exoPlayer) {
                        PlayerView channelItem = (PlayerView) ((MutableValue) obj3).getValue();
                        // If the other holder already has this same view, nothing changes and the
                        // view keeps its player; otherwise the other view, if there is one, takes
                        // the player before this view drops it.
                        if (chItem != channelItem) {
                            if (channelItem != null) {
                                channelItem.setPlayer(exoPlayer);
                            }
                            chItem.setPlayer(null);
                        }
                    }
                }
                return;
            }
            default: {
                Cache cache = (Cache) obj2;
                RegistryEntry entry = (RegistryEntry) obj;
                // A clean entry is not written back; a dirty entry with an empty snapshot removes
                // its key instead of storing an empty map.
                if (entry.dirty) {
                    Map map = entry.source.snapshot();
                    Object key = entry.key;
                    if (map.isEmpty()) {
                        cache.values.remove(key);
                    } else {
                        cache.values.put(key, map);
                    }
                }
                // The pending mark is removed in every case, dirty or clean.
                cache.pending.remove((Object) obj3);
                return;
            }
        }
    }
}
