/*
 * Suspend lambda that reschedules reminder alarms using the captured database and that database's
 * context. Its body has no suspension point.
 */
package app.player;

import a4.Continuation;
import app.guide.PlayerDatabase;
import c4.SuspendLambda;
import com.google.android.gms.internal.cast.n_2;
import j4.Function2;
import t4.CoroutineScope;
import kotlin.Unit;

public final class RefreshLambda extends SuspendLambda implements Function2 {
    public final PlayerDatabase scope;

    public RefreshLambda(PlayerDatabase playerDatabase, Continuation continuation) {
        super(2, continuation);
        this.scope = playerDatabase;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        // Creates a copy bound to the new completion and keeps the same database.
        return new RefreshLambda(this.scope, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Object value = p1;
        final Object completion = p2;
        // The first argument must be a CoroutineScope or the cast throws.
        RefreshLambda lambda = (RefreshLambda) b((Continuation) completion, (CoroutineScope) value);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped; invoke always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n_2.V(result);

        boolean z = ReminderNotifier.initialized;

        // The database supplies both arguments: its context field and the database itself.
        ReminderNotifier.rescheduleReminderAlarms(this.scope.context, this.scope);
        return Unit.INSTANCE;
    }
}
