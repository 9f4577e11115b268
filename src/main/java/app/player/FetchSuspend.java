/*
 * Coroutine body that calls SubtitleApi.login with the two stored strings and the shared netGate
 * handler, and returns whatever login returns. invoke copies the lambda for the given continuation
 * and hands back that result directly rather than Unit.
 */
package app.player;

import coroutinesupport.SuspendLambda;
import continuations.Continuation;
import app.guide.SubtitleApi;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class FetchSuspend extends SuspendLambda implements Function2 {
    public final String title;
    public final String channelId;

    public FetchSuspend(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.title = str;
        this.channelId = str2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FetchSuspend(this.title, this.channelId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSuspend) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        SubtitleApi subtitleApi = SubtitleApi.instance;
        ApiRequestHandler netGate = SubtitleApi.netGate;
        // netGate is read from the static field on each run, so a handler assigned there later is
        // used by later runs.
        return SubtitleApi.login(this.title, this.channelId, netGate);
    }
}
