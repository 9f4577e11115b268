package app.player;

import app.guide.PlayerDatabase;
import app.guide.Portal;
import app.guide.Provider;

import java.util.List;

/**
 * The background portal guide sync that RippleSync.refreshGuide queues on its single sync thread:
 * fetches the short EPG of the given channel ids (RippleSync.syncGuide) for the provider. kind 2
 * is the only job; the shrunk build merged it into UpdateTask as its mode 2, which runs the same
 * call. A failure is swallowed, so the sync thread keeps serving later batches.
 */
public final class GuideSyncTask implements Runnable {
    public final PlayerDatabase database;
    public final Provider provider;
    public final Portal portal;
    public final List channelIds;
    public final int kind;

    public GuideSyncTask(PlayerDatabase database, Provider provider, Portal portal, List channelIds, int kind) {
        this.database = database;
        this.provider = provider;
        this.portal = portal;
        this.channelIds = channelIds;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // The time is taken when the task runs, not when it was queued.
            RippleSync.syncGuide(this.database, this.provider.id, this.portal, this.channelIds, System.currentTimeMillis());
        } catch (Throwable e) {
            com.google.android.gms.internal.cast.n_2.s(e);
        }
    }
}
