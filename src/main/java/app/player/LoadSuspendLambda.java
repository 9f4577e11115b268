package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import c4.SuspendLambda;
import j4.Function2;
import a4.Continuation;
import t4.CoroutineScope;
import kotlin.Unit;

/**
 * Coroutine body that loads data for one provider and key. Its result is the channel list of that
 * group key (channelsForGroup, as GuideLoadContinuation, the same body, loads it).
 */
public final class LoadSuspendLambda extends SuspendLambda implements Function2 {
    public LoadSuspendLambda(PlayerDatabase playerDatabase, Provider provider, String str, Continuation continuation) {
        super(2, continuation);
        this.database = playerDatabase;
        this.provider = provider;
        this.key = str;
    }

    public final PlayerDatabase database;
    public final Provider provider;
    public final String key;

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        Provider provider = this.provider;
        String str = this.key;
        // The scope argument is not kept; only the captured fields are copied.
        return new LoadSuspendLambda(this.database, provider, str, continuation);
    }

    @Override // j4.Function2
    public final Object i(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Unlike the Unit-returning bodies, this returns whatever m produces.
        return ((LoadSuspendLambda) b((Continuation) obj2, coroutineScope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        long id = this.provider.id;
        // The database call runs directly in m with no suspension point, on whichever thread runs
        // this coroutine.
        return ChannelGuideKt.channelsForGroup(this.database, id, this.key, true);
    }
}
