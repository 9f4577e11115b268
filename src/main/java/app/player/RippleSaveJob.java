/*
 * Coroutine block that deletes one programme reminder and then reschedules the reminder alarms.
 * create copies the captured fields into a new instance bound to a given continuation, invoke
 * builds such a copy and runs it, and invokeSuspend does the actual work without suspending.
 */
package app.player;

import android.content.Context;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Reminder;
import coroutines.SuspendBlock;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RippleSaveJob extends SuspendBlock implements Function2<Object, Object, Object> {
    public final PlayerDatabase store;
    public final long pid;
    public final String chid;
    public final long gid;
    public final Programme entry;
    public final Context context;

    public RippleSaveJob(final PlayerDatabase store, final long pid, final String chid, final long gid, final Programme entry, final Context context, final Continuation continuation) {
        // The 2 is the arity of the block, matching its Function2 interface.
        super(2, continuation);
        this.store = store;
        this.pid = pid;
        this.chid = chid;
        this.gid = gid;
        this.entry = entry;
        this.context = context;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        // Only the continuation changes; the first argument is ignored and the captured values are
        // reused as they are.
        return new RippleSaveJob(this.store, this.pid, this.chid, this.gid, this.entry, this.context, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument must be a Continuation; the new instance's body runs once,
        // synchronously, and Unit is returned whatever it did.
        final RippleSaveJob job = (RippleSaveJob) this.create((Continuation) o2, o);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the resumed value carries a failure, so no deletion happens in that case.
        ResultKt.throwOnFailure(o);
        // The reminder passed to removeReminder is rebuilt from pid, gid, the programme's end
        // time, chid, its title and an empty last field.
        this.store.removeReminder(new Reminder(this.pid, this.gid, this.entry.end, this.chid, this.entry.title, ""));
        // Alarms are rescheduled only after the removal, so the reschedule reads the store without
        // the deleted reminder.
        ReminderNotifier.rescheduleReminderAlarms(this.context, this.store);
        return Unit.INSTANCE;
    }
}
