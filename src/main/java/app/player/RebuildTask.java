/*
 * A coroutine body that fetches the TV guide for one provider and returns the result. It calls
 * TvGuideLoader.fetchGuide with the repository's context, the repository, the provider and false.
 * create copies the captured provider and repository into a new instance for the given
 * continuation. invoke builds that copy and returns whatever its invokeSuspend returns.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RebuildTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerDatabase repository;
    public final Provider request;

    public RebuildTask(Provider request, PlayerDatabase dbHandle, Continuation cont) {
        super(2, cont);
        this.repository = dbHandle;
        this.request = request;
    }

    @Override
    public final Continuation create(Object scope, Continuation cont) {
        PlayerDatabase dbHandle = this.repository;
        return new RebuildTask(this.request, dbHandle, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((RebuildTask) this.create(((CoroutineScope)scope), ((Continuation)cont))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        return TvGuideLoader.fetchGuide(this.repository.context, this.repository, this.request, false);
    }
}
