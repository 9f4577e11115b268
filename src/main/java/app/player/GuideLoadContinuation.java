/*
 * Runs as a coroutine body that calls ChannelGuideKt.channelsForGroup with the captured database,
 * the provider's id, the code and true, and returns that call's result. invoke builds a fresh
 * instance through create, carrying over the three captured values, and runs it immediately.
 */
package app.player;

import com.google.android.gms.internal.cast.n_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutinesjvm.SuspendLambda;
import functions.Function2;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class GuideLoadContinuation extends SuspendLambda implements Function2 {
    public final String $code;

    public final PlayerDatabase channel;

    public final Provider zone;

    public GuideLoadContinuation(PlayerDatabase playerDatabase, Provider provider, String str, Continuation continuation) {
        super(2, continuation);
        this.channel = playerDatabase;
        this.zone = provider;
        this.$code = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((GuideLoadContinuation) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new GuideLoadContinuation(this.channel, this.zone, this.$code, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n_2.V(result);
        // channelsForGroup is passed no continuation, so the body runs to its result in this
        // single call.
        return ChannelGuideKt.channelsForGroup(this.channel, this.zone.id, this.$code, true);
    }
}
