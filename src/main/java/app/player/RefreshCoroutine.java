/*
 * A one-shot coroutine step. When `playingState` holds true and `sourceState` holds no channel, it
 * calls `GuideActions.resetState` with the scope, `playingState`, `stateA`, `stateB` and the
 * navigator's `a` field. `i` creates a copy through `b` and runs `m` on it at once, with no
 * suspension point.
 */
package app.player;

public final class RefreshCoroutine extends c4.i_2 implements j4.e {

    public final J.e0_2 playingState;
    public final J.e0_2 sourceState;
    public final t4.v scope;
    public final J.e0_2 stateA;
    public final J.e0_2 stateB;
    public final t.q0_2 navigator;

    public RefreshCoroutine(J.e0_2 mutableState, J.e0_2 mutableState2, t4.v coroutineScope, J.e0_2 mutableState3, J.e0_2 mutableState4, t.q0_2 scrollController, a4.d_2 continuation) {
        super(2, continuation);
        this.playingState = mutableState;
        this.sourceState = mutableState2;
        this.scope = coroutineScope;
        this.stateA = mutableState3;
        this.stateB = mutableState4;
        this.navigator = scrollController;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        // Copies every captured reference into a new instance; only the continuation is new.
        return new RefreshCoroutine(this.playingState, this.sourceState, this.scope, this.stateA, this.stateB, this.navigator, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((RefreshCoroutine) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        // `playingState` must hold a non-null Boolean, since unboxing a null throws
        // NullPointerException before the channel check runs.
        if (((Boolean) this.playingState.getValue()).booleanValue() && ((app.guide.Channel) this.sourceState.getValue()) == null) {
            // Passes the navigator's `a` field rather than the navigator itself.
            GuideActions.resetState(this.scope, this.playingState, this.stateA, this.stateB, this.navigator.a);
        }
        return W3.n_2.a;
    }
}
