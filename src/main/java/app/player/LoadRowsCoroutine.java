/*
 * Loads the home-screen rows for one provider as a coroutine body with no suspension point. create
 * copies the provider and database into a fresh instance and ignores the scope value. invoke runs
 * that instance's invokeSuspend at once and returns whatever loadHomeRows returns, unlike a step
 * that only yields Unit.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LoadRowsCoroutine extends SuspendLambda implements Function2 {

    public final PlayerDatabase store;
    public final Provider account;

    public LoadRowsCoroutine(Provider account,
                             PlayerDatabase store, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.account = account;
    }

    /**
     * The scope passed as value is not kept, since loading needs only the provider id and the
     * store.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        PlayerDatabase store1 = this.store;
        return new LoadRowsCoroutine(this.account, store1, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope completion = (CoroutineScope) o;
        return ((LoadRowsCoroutine) create((Continuation) o2, completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // Reads the provider id on each run, so the id at execution time decides which rows load.
        return HomeScreenKt.loadHomeRows(this.account.id, store);
    }
}
