/*
 * Suspend lambda that, when started, returns the result of UpdateScreen.hasPendingRecord for the
 * captured database and reminder. The field named scope holds the PlayerDatabase, not a coroutine
 * scope, and the body has no suspension point.
 */
package app.player;

import a4.Continuation;
import app.guide.PlayerDatabase;
import app.guide.Reminder;
import c4.SuspendLambda;
import com.google.android.gms.internal.cast.n_2;
import j4.Function2;
import t4.CoroutineScope;
import kotlin.Unit;

public final class CollectLambda extends SuspendLambda implements Function2 {
    public final PlayerDatabase scope;
    public final Reminder $flow;

    public CollectLambda(PlayerDatabase playerDatabase, Reminder reminder, Continuation continuation) {
        super(2, continuation);
        this.scope = playerDatabase;
        this.$flow = reminder;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        return new CollectLambda(this.scope, this.$flow, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Object value = p1;
        final Object completion = p2;
        // The first argument must be a CoroutineScope or the cast throws. The new instance then
        // runs with Unit, and its return value is passed back unchanged.
        return ((CollectLambda) b((Continuation) completion, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n_2.V(result);

        return UpdateScreen.hasPendingRecord(this.scope, this.$flow);
    }
}
