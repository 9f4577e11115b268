/*
 * Coroutine body that returns the repository's history for one provider, looked up by that
 * provider's id. invoke builds a fresh copy through b, bound to the given continuation and
 * carrying the same provider and repository, and then runs it; the scope is not kept.
 */
package app.player;

import com.google.android.gms.internal.cast.n_2;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadSourceCoroutine extends c4.i_2 implements Function2<Object, Object, Object> {
    public final Provider $provider;
    public final PlayerDatabase $repo;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ReadSourceCoroutine) b((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    public ReadSourceCoroutine(Provider provider, PlayerDatabase playerDatabase, Continuation continuation) {
        super(2, continuation);
        this.$repo = playerDatabase;
        this.$provider = provider;
    }

    @Override
    public final Continuation b(Continuation continuation, Object value) {
        PlayerDatabase playerDatabase = this.$repo;
        return new ReadSourceCoroutine(this.$provider, playerDatabase, continuation);
    }

    @Override
    public final Object m(Object result) {
        n_2.V(result);
        long id = this.$provider.id;
        // Whatever listHistory returns becomes the coroutine's result as it is.
        return this.$repo.listHistory(id);
    }
}
