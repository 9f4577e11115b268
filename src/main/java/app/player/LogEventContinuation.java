package app.player;

import app.guide.Provider;

/** Coroutine body that records the current subtitle language for the source. */
public final class LogEventContinuation extends c4.i_2 implements j4.e {
    public final Provider $source;
    public final J.e0_2 $subLang$delegate;

    public LogEventContinuation(Provider provider, J.e0_2 mutableState, a4.d_2 continuation) {
        super(2, continuation);
        this.$source = provider;
        this.$subLang$delegate = mutableState;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        return new LogEventContinuation(this.$source, this.$subLang$delegate, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        t4.v coroutineScope = (t4.v) scope;
        // A fresh continuation is built with b and run once with Unit. The body has no suspension
        // point.
        LogEventContinuation next = (LogEventContinuation) b((a4.d_2) continuation, coroutineScope);
        Object unit = W3.n_2.a;
        next.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long id = this.$source.id;
        // The value is read from the state when the body runs, not when the continuation is
        // built. Live ("l") group unlocks of the source other than that one are dropped.
        ParentalLockStore.unlockKindExcept(id, "l", (String) this.$subLang$delegate.getValue());
        return W3.n_2.a;
    }
}
