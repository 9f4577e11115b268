package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;

import app.guide.PlayerDatabase;

/**
 * AsyncReceiver's work off the main thread: the reminder alarms are set again from the stored
 * reminders. A failure is turned into a value and dropped.
 */
public final class ReceiveJob implements kotlin.jvm.functions.Function0 {
    public final BroadcastReceiver receiver;
    public final Context context;

    public ReceiveJob(BroadcastReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context app = this.context.getApplicationContext();
        try {
            ReminderNotifier.rescheduleReminderAlarms(app, PlayerDatabase.guard.getInstance(app));
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
