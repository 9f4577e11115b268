/*
 * Coroutine body that writes false into the given state holder through ChannelGuideKt.writeFlag
 * unless keepVisible is set. invoke copies the lambda onto the given continuation and runs the
 * body at once.
 */
package app.player;

public final class ResetPlaybackLambda extends c4.SuspendLambda implements j4.Function2 {
    public final boolean keepVisible;
    public final J.e0_2 stateHolder;

    public ResetPlaybackLambda(boolean z2, J.e0_2 mutableState, a4.Continuation continuation) {
        super(2, continuation);
        this.keepVisible = z2;
        this.stateHolder = mutableState;
    }

    @Override
    public final a4.Continuation b(a4.Continuation continuation, Object obj) {
        return new ResetPlaybackLambda(this.keepVisible, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        // The second argument becomes the continuation, and the scope argument is not passed on.
        ResetPlaybackLambda resetPlaybackLambda = (ResetPlaybackLambda) b((a4.Continuation) obj2, coroutineScope);
        Object unit = kotlin.Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded; the caller always gets Unit back.
        resetPlaybackLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        // With keepVisible true, the body does nothing and the state keeps its value.
        if (!this.keepVisible) {
            ChannelGuideKt.writeFlag(this.stateHolder, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
