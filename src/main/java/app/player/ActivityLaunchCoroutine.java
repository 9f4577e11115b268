/*
 * A coroutine body that, when run, asks TvGuideLoader to refresh the guide for the captured
 * activity, database and provider, with true as the last argument. create copies the three
 * references into a new instance bound to the given continuation. invoke builds that copy and runs
 * its invokeSuspend at once.
 */
package app.player;

import a4.Continuation;
import c4.SuspendLambda;
import j4.Function2;
import t4.CoroutineScope;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import org.jallero.player.MainActivity;
import kotlin.Unit;

public final class ActivityLaunchCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final PlayerDatabase repository;
    public final Provider showRef;

    public ActivityLaunchCoroutine(MainActivity mainActivity, PlayerDatabase playerDatabase, Provider provider, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.repository = playerDatabase;
        this.showRef = provider;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ActivityLaunchCoroutine(this.activity, this.repository, this.showRef, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // The scope argument is cast but not kept; only the continuation reaches the new copy.
        return ((ActivityLaunchCoroutine) create((Continuation) continuationArg, (CoroutineScope) scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // The instance read here is not used; refreshGuide is called statically.
        TvGuideLoader tvGuideLoader = TvGuideLoader.instance;
        // Whatever refreshGuide returns is passed back unchanged as this body's result.
        return TvGuideLoader.refreshGuide(this.activity, this.repository, this.showRef, true);
    }
}
