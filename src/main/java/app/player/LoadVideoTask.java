/*
 * Coroutine body that returns ChannelGuideKt.channelsForGroup for the given database and the
 * captured provider's id, passing an empty group string and false. invoke rebuilds the task
 * through b for the supplied continuation before running invokeSuspend, and nothing is cached
 * here.
 */
package app.player;

import a4.Continuation;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;

public final class LoadVideoTask extends c4.SuspendLambda implements j4.Function2 {
    public final PlayerDatabase cacheStore;
    public final Provider video;

    public LoadVideoTask(Provider player, PlayerDatabase playerDatabase, Continuation continuation) {
        super(2, continuation);
        this.cacheStore = playerDatabase;
        this.video = player;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new LoadVideoTask(this.video, this.cacheStore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadVideoTask) b((Continuation) obj2, (t4.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        return ChannelGuideKt.channelsForGroup(this.cacheStore, this.video.id, "", false);
    }
}
