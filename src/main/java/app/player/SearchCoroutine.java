/*
 * Toggles a programme reminder in a coroutine and returns the outcome: it flips the reminder for
 * the given time, query and programme, reschedules reminder alarms from the database, and returns
 * a Pair2 of the toggle's boolean and the remind keys for that time. invoke builds a copy through
 * create and returns the body's result rather than Unit.
 */
package app.player;

import java.util.HashSet;
import android.content.Context;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import kotlinx.coroutines.CoroutineScope;
import base.Pair2;
import kotlin.Unit;
import com.google.android.gms.internal.cast.n_2;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Function2;

public final class SearchCoroutine extends SuspendLambda implements Function2 {
    public final PlayerDatabase guide;
    public final long timeMillis;
    public final String query;
    public final Programme filter;
    public final Context context;

    @Override
    public final Object invokeSuspend(Object result) {
        n_2.V(result);
        PlayerDatabase playerDatabase = guide;
        boolean value = playerDatabase.toggleReminder(timeMillis, query, filter);
        // Rescheduling comes after the toggle, so the alarms are built from database state that
        // already includes the change.
        ReminderNotifier.rescheduleReminderAlarms(context, playerDatabase);
        Boolean bool = value;
        // The keys are read after the toggle too, so the returned set reflects the new reminder
        // state.
        HashSet remindKeys = playerDatabase.getRemindKeys(timeMillis);
        return new Pair2(bool, remindKeys);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((SearchCoroutine) create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        Programme programme = this.filter;
        Context context = this.context;
        return new SearchCoroutine(guide, this.timeMillis, query, programme, context, completion);
    }

    public SearchCoroutine(PlayerDatabase playerDatabase, long j, String str, Programme programme, Context context, Continuation continuation) {
        super(2, continuation);
        this.guide = playerDatabase;
        this.timeMillis = j;
        this.query = str;
        this.filter = programme;
        this.context = context;
    }
}
