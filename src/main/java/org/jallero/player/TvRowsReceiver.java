package org.jallero.player;

import app.player.AppSettings;
import app.player.GuideActions;
import app.player.ParentalLockStore;
import app.player.ReceiverTaskRunnable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Loads stored settings, then hands the TV rows work to a background
 * thread while the broadcast is kept alive via goAsync().
 */
public final class TvRowsReceiver extends BroadcastReceiver {
    /**
     * Read by ReceiverTaskRunnable's TV rows path only to load this class; the value is not used.
     */
    public static final int requestCode = 0;

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // The stores are initialised on the main thread before the background work starts.
        AppSettings.init(ctx);
        ParentalLockStore.init(ctx);

        // The PendingResult goes to the runnable. The broadcast stays open until finish() is
        // called on it.
        BroadcastReceiver.PendingResult pending = this.goAsync();
        GuideActions.newBackgroundThread(
                "nova-tvrows-init",
                new ReceiverTaskRunnable(ctx, pending),
                2
        ).start();
    }
}
