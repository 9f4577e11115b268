/*
 * A coroutine body that deletes every reminder matching a provider id, a channel id and a start
 * time, then reschedules reminder alarms. Matches are gathered from repository.listReminders() in
 * one pass and removed one by one in a second. ReminderNotifier.rescheduleReminderAlarms is called
 * once afterwards, even when nothing matched. b makes the per-continuation copy, and invoke runs
 * it and returns Unit.
 */
package app.player;

import java.util.ArrayList;
import java.util.ListIterator;

import app.guide.PlayerDatabase;
import app.guide.Reminder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.jallero.player.MainActivity;

public final class RemoveMatchingEntries extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerDatabase repository;
    public final MainActivity activity;
    public final long id;
    public final String label;
    public final long timestamp;

    public RemoveMatchingEntries(PlayerDatabase repo, MainActivity act, long pid, String chid, long start, Continuation cont) {
        super(2, cont);
        this.repository = repo;
        this.activity = act;
        this.id = pid;
        this.label = chid;
        this.timestamp = start;
    }

    public final Continuation b(Continuation cont, Object scope) {
        MainActivity act = this.activity;
        long pid = this.id;
        String chid = this.label;
        long start = this.timestamp;
        return new RemoveMatchingEntries(this.repository, act, pid, chid, start, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        RemoveMatchingEntries task = (RemoveMatchingEntries) this.b(((Continuation)cont), ((CoroutineScope)scope));
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // Matches are collected first, so no removal happens while the iteration is still in
        // progress.
        ArrayList markers = new ArrayList();
        ListIterator iter = this.repository.listReminders().listIterator(0);
        while(iter.hasNext()) {
            Object item3 = iter.next();
            Reminder r0 = (Reminder)item3;
            // All three must match. pid and start are compared with ==, and chid with a null-aware
            // equality, so two null channel ids count as equal.
            if(r0.pid != this.id || !Intrinsics.areEqual(r0.chid, this.label) || r0.start != this.timestamp) {
                continue;
            }

            markers.add(item3);
        }

        for(Object item : markers) {
            this.repository.removeReminder(((Reminder)item));
        }

        ReminderNotifier.rescheduleReminderAlarms(this.activity, this.repository);
        return Unit.INSTANCE;
    }
}
