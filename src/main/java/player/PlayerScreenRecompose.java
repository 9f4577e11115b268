/*
 * Holds the arguments of one PlayerScreen call in final fields, and each invoke repeats that call
 * with the same database, provider, play data, exit action, TV flag and network monitor.
 */
package player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.player.VodPlayData;
import app.work.NetworkMonitor;

/** Restart lambda of PlaybackUtils.PlayerScreen: composes the screen again with the stored arguments. */
public final class PlayerScreenRecompose
        implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final PlayerDatabase db;
    public final Provider provider;
    public final VodPlayData vodPlayData;
    public final fn.Action0 onExit;
    public final boolean tvMode;
    public final NetworkMonitor networkMonitor;
    /**
     * These are the changed flags of the first call, and invoke reuses them instead of the flags
     * it is given.
     */
    public final int changed;

    public PlayerScreenRecompose(PlayerDatabase db, Provider provider, VodPlayData vodPlayData, fn.Action0 onExit, boolean tvMode,
            NetworkMonitor networkMonitor, int changed) {
        this.db = db;
        this.provider = provider;
        this.vodPlayData = vodPlayData;
        this.onExit = onExit;
        this.tvMode = tvMode;
        this.networkMonitor = networkMonitor;
        this.changed = changed;
    }

    @Override
    public final kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changedArg) {
        // The composer must be a runtime.UiComposer for this cast to succeed. The stored flags are
        // passed on with their lowest bit set, and changedArg is not read.
        PlaybackUtils.PlayerScreen(this.db, this.provider, this.vodPlayData, this.onExit, this.tvMode, this.networkMonitor,
                (runtime.UiComposer) composer, J.d_2.e0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
