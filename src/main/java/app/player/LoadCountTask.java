/*
 * A coroutine step that reads the channel guide ids stored for one provider: m passes the
 * provider's id to the repository's getChannelGuideIds and returns that result unchanged. b copies
 * the repository and provider into a new instance bound to the given continuation. invoke builds
 * that copy and returns whatever its invokeSuspend yields.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCountTask extends c4.i_2 implements Function2<Object, Object, Object> {
    public final PlayerDatabase repository;
    public final Provider request;

    public LoadCountTask(Provider request, PlayerDatabase dbHandle, Continuation cont) {
        super(2, cont);
        this.repository = dbHandle;
        this.request = request;
    }

    @Override
    public final Continuation b(Continuation cont, Object scope) {
        PlayerDatabase dbHandle = this.repository;
        return new LoadCountTask(this.request, dbHandle, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((LoadCountTask) this.b(((Continuation)cont), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        return this.repository.getChannelGuideIds(this.request.id);
    }
}
