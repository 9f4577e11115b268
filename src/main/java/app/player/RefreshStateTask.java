/*
 * A coroutine body that refreshes the TV guide for one provider and returns the result unchanged.
 * It passes the activity, the repository, the provider and false to TvGuideLoader.refreshGuide.
 * create rebuilds an instance from the three captured values for each new continuation, so every
 * run uses the same activity, repository and provider. invoke makes that copy and runs its body
 * straight away.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jallero.player.MainActivity;

public final class RefreshStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final PlayerDatabase repository;
    public final Provider request;

    public RefreshStateTask(MainActivity act, PlayerDatabase dbHandle, Provider entry, Continuation cont) {
        super(2, cont);
        this.activity = act;
        this.repository = dbHandle;
        this.request = entry;
    }

    @Override
    public final Continuation create(Object scope, Continuation cont) {
        MainActivity act = this.activity;
        PlayerDatabase dbHandle = this.repository;
        Provider entry = this.request;
        return new RefreshStateTask(act, dbHandle, entry, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((RefreshStateTask) this.create(((CoroutineScope)scope), ((Continuation)cont))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // The activity itself goes in as the first argument here, not the repository's context.
        return TvGuideLoader.refreshGuide(this.activity, this.repository, this.request, false);
    }
}
