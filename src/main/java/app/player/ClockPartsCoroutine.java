/*
 * Runs as a coroutine body that collects four figures about one provider from the database and
 * returns them in a fixed order. `b` makes a fresh copy bound to a new completion, and `invoke`
 * builds that copy and runs it at once with `Unit`. All reads happen in `invokeSuspend`, on
 * whatever dispatcher the caller starts it with.
 */
package app.player;

import kotlin.Unit;
import a4.Continuation;
import c4.SuspendLambda;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import t4.CoroutineScope;

public final class ClockPartsCoroutine extends SuspendLambda implements j4.Function2 {
    public final PlayerDatabase repository;
    public final Provider source;

    public ClockPartsCoroutine(Provider source, PlayerDatabase repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.source = source;
    }

    @Override
    public final Continuation b(Continuation completion, Object obj) {
        PlayerDatabase p = this.repository;
        // The second argument is ignored, so each copy only shares the same source and repository.
        return new ClockPartsCoroutine(this.source, p, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ClockPartsCoroutine) b((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        Provider o1 = this.source;
        long id = o1.id;
        W3.l_2 parts = repository.getProviderStats(id);
        // Slot order is fixed and readers depend on it: slots 0 and 2 come from `countVodOrSeries`
        // with "m" and "s", and slots 1 and 3 come from the provider stats object.
        Object[] values = new Integer[4];
        values[0] = new Integer(this.repository.countVodOrSeries(o1.id, "m"));
        values[1] = parts.k;
        values[2] = new Integer(repository.countVodOrSeries(o1.id, "s"));
        values[3] = parts.l;
        return X3.o_2.X(values);
    }
}
