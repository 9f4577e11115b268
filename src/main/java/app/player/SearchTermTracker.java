/*
 * Coroutine body that records one usage count for a search, keyed by the ParentalSection currently
 * held in modeState. invoke builds a new instance through b and runs invokeSuspend with Unit.
 */
package app.player;

import java.util.Locale;

public final class SearchTermTracker extends c4.SuspendLambda implements j4.Function2 {
    public final J.e0_2 modeState;

    public SearchTermTracker(J.e0_2 modeState, a4.Continuation<? super SearchTermTracker> continuation) {
        super(2, continuation);
        this.modeState = modeState;
    }

    @Override
    public final a4.Continuation b(a4.Continuation continuation, Object value) {
        return new SearchTermTracker(this.modeState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchTermTracker) b((a4.Continuation) continuation, (t4.CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        com.google.android.gms.internal.cast.n_2.V(value);
        // The key is "search." plus the constant's lower-cased name. Locale.ROOT keeps that
        // lower-casing identical on every device locale. A state value that is not a
        // ParentalSection fails the cast.
        UsageTracker.INSTANCE.count("search." + ((ParentalSection) this.modeState.getValue()).name().toLowerCase(Locale.ROOT));
        return kotlin.Unit.INSTANCE;
    }
}
