/*
 * i makes a fresh copy through b and runs its m. m deletes config from store, then calls
 * ReminderNotifier.rescheduleReminderAlarms with the same database and context. i discards m's
 * return value and hands back W3.n_2.a itself.
 */
package app.player;

import android.content.Context;

import app.guide.PlayerDatabase;
import app.guide.Reminder;

/** Removes a reminder and reschedules the reminder alarms. */
public final class PlayerStateSaver extends c4.i_2 implements j4.e {
    public final PlayerDatabase store;
    public final Reminder config;
    public final Context context;

    public PlayerStateSaver(PlayerDatabase playerDatabase, Reminder reminder, Context context, a4.d_2 continuation) {
        super(2, continuation);
        this.store = playerDatabase;
        this.config = reminder;
        this.context = context;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        Reminder reminder = config;
        Context context = this.context;
        // The copy keeps the same database, reminder and context; only the completion is new, and
        // value is ignored.
        return new PlayerStateSaver(store, reminder, context, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        PlayerStateSaver stateSaver = (PlayerStateSaver) b((a4.d_2) completion, coroutineScope);
        Object unit = W3.n_2.a;
        stateSaver.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        PlayerDatabase playerDatabase = store;
        // Removal runs before rescheduling, so rescheduleReminderAlarms receives the database
        // after this reminder is gone.
        playerDatabase.removeReminder(config);
        boolean initialized = ReminderNotifier.initialized;
        Context context = this.context;
        k4.h_2.b(context);
        ReminderNotifier.rescheduleReminderAlarms(context, playerDatabase);
        return W3.n_2.a;
    }
}
