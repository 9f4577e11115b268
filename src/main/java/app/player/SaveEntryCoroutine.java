/*
 * A coroutine body that deletes a reminder from the database and then reschedules the reminder
 * alarms. It builds a Reminder from the show id, episode id, title and the programme's end and
 * title, with an empty last field, and passes it to removeReminder. It then calls
 * ReminderNotifier.rescheduleReminderAlarms with the context and the same database. The order
 * matters: the alarms are rebuilt after the removal.
 */
package app.player;

import android.content.Context;

import a4.Continuation;
import c4.SuspendLambda;
import j4.Function2;
import t4.CoroutineScope;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Reminder;
import kotlin.Unit;

public final class SaveEntryCoroutine extends SuspendLambda implements Function2 {
    public final long episodeId;
    public final Programme episodeRef;
    public final PlayerDatabase repository;
    public final String title;
    public final long showId;
    public final Context context;

    public SaveEntryCoroutine(PlayerDatabase playerDatabase, long showId, String title, long episodeId, Programme programme, Context context, Continuation continuation) {
        super(2, continuation);
        this.repository = playerDatabase;
        this.showId = showId;
        this.title = title;
        this.episodeId = episodeId;
        this.episodeRef = programme;
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies all six captured values; the second argument is ignored.
        return new SaveEntryCoroutine(this.repository, this.showId, this.title, this.episodeId, this.episodeRef, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((SaveEntryCoroutine) create((Continuation) continuationArg, (CoroutineScope) scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        Programme programme = this.episodeRef;
        // programme.end and programme.title are read when the coroutine runs, not when it is
        // created.
        Reminder reminder = new Reminder(this.showId, this.episodeId, programme.end, this.title, programme.title, "");
        PlayerDatabase playerDatabase = this.repository;
        playerDatabase.removeReminder(reminder);
        // The value read here is not used; only the static call below does work.
        boolean initialized = ReminderNotifier.initialized;
        ReminderNotifier.rescheduleReminderAlarms(this.context, playerDatabase);
        return Unit.INSTANCE;
    }
}
