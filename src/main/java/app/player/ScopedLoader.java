/*
 * Suspend lambda that loads the channels of one group: create copies repo, props and key into a
 * fresh instance for each run, and invokeSuspend returns ChannelGuideKt.channelsForGroup for the
 * provider's id and key with true.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerDatabase repo;
    public final Provider props;
    public final String key;

    public ScopedLoader(PlayerDatabase playerDatabase, Provider provider, String str, Continuation continuation) {
        super(2, continuation);
        this.repo = playerDatabase;
        this.props = provider;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScopedLoader(this.repo, this.props, this.key, continuation);
    }

    /**
     * A non-CoroutineScope first argument throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope is only cast and passed to create, which drops it.
        return ((ScopedLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        return ChannelGuideKt.channelsForGroup(this.repo, this.props.id, this.key, true);
    }
}
