package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.guide.PlayerDatabase;

/**
 * Registered by MainActivity for TIME_CHANGED and TIMEZONE_CHANGED: the reminder alarms were set
 * for the old clock, so they are set again off the main thread.
 */
public final class TimeChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Context app = context.getApplicationContext();
        PendingResult pending = goAsync();
        new Thread(() -> {
            try {
                ReminderNotifier.rescheduleReminderAlarms(app, PlayerDatabase.guard.getInstance(app));
            } catch (Throwable th) {
                com.google.android.gms.internal.cast.n_2.s(th);
            } finally {
                pending.finish();
            }
        }, "flex-time-change").start();
    }
}
