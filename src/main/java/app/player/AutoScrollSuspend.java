package app.player;

import J.MutableState;
import a4.Continuation;
import c4.SuspendLambda;
import j4.Function2;
import t.ScrollController;
import t4.CoroutineScope;
import kotlin.Unit;

/**
 * Coroutine that, when the index has moved and the first flag is set, clears the three flags and
 * scrolls back to the top (GuideActions.resetState).
 */
public final class AutoScrollSuspend extends SuspendLambda implements Function2 {

    public final int previousIndex;

    public final int currentIndex;

    public final MutableState autoScroll;

    public final CoroutineScope scope;

    public final MutableState directionState;

    public final MutableState offsetState;

    public final ScrollController scrollController;

    public AutoScrollSuspend(int previousIndex, int currentIndex, MutableState autoScroll, CoroutineScope scope,
            MutableState directionState, MutableState offsetState, ScrollController scrollController,
            Continuation continuation) {
        super(2, continuation);
        this.previousIndex = previousIndex;
        this.currentIndex = currentIndex;
        this.autoScroll = autoScroll;
        this.scope = scope;
        this.directionState = directionState;
        this.offsetState = offsetState;
        this.scrollController = scrollController;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        MutableState offsetState = this.offsetState;
        ScrollController scrollController = this.scrollController;
        return new AutoScrollSuspend(this.previousIndex, this.currentIndex, this.autoScroll, this.scope,
                this.directionState, offsetState, scrollController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope passed to invoke is ignored; resetState always receives the scope captured at
        // construction.
        AutoScrollSuspend scroll = (AutoScrollSuspend) b((Continuation) obj2, coroutineScope);
        Object unit = Unit.INSTANCE;
        // The body runs at once, and its result is dropped.
        scroll.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        // The same index, or autoScroll being false, does nothing. Both conditions must hold for
        // resetState to run.
        if (this.previousIndex != this.currentIndex) {
            MutableState autoScroll = this.autoScroll;
            if ((Boolean) autoScroll.getValue()) {
                MutableState directionState = this.directionState;
                MutableState offsetState = this.offsetState;
                ScrollController scrollController = this.scrollController;
                GuideActions.resetState(this.scope, autoScroll, directionState, offsetState, ((t.q0_2) scrollController).a);
            }
        }
        return Unit.INSTANCE;
    }
}
