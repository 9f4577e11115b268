/*
 * A coroutine body that, when run, removes the captured ExoPlayer from DecoderKeepCache.INSTANCE
 * and then completes with Unit. create makes a fresh copy bound to a new continuation. invoke
 * builds that copy and runs it straight away; the scope is only cast and is not used.
 */
package app.player;

import a4.Continuation;
import androidx.media3.exoplayer.ExoPlayer;
import c4.SuspendLambda;
import j4.Function2;
import t4.CoroutineScope;
import kotlin.Unit;

public final class ReleasePlayerCoroutine3 extends SuspendLambda implements Function2 {
    public final ExoPlayer player;

    public ReleasePlayerCoroutine3(ExoPlayer exoPlayer, Continuation continuation) {
        super(2, continuation);
        this.player = exoPlayer;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ReleasePlayerCoroutine3(this.player, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((ReleasePlayerCoroutine3) create((Continuation) continuationArg, (CoroutineScope) scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // The player is passed as it is; nothing else happens in this body.
        DecoderKeepCache.INSTANCE.removePlayer(this.player);
        return Unit.INSTANCE;
    }
}
