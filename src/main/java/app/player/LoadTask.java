/*
 * Coroutine body that reads per-provider counts from PlayerDatabase. invoke builds a fresh
 * instance through create and runs it straight through, with no suspension points.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final Provider $pl;
    public final PlayerDatabase $store;

    public LoadTask(Provider $pl, PlayerDatabase $store, Continuation $completion) {
        super(2, $completion);
        this.$pl = $pl;
        this.$store = $store;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> completion) {
        return new LoadTask(this.$pl, this.$store, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope value, Continuation<Object> continuation) {
        return ((LoadTask) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // Only the provider's numeric id reaches the store. The result comes back typed as Object,
        // so callers must cast it to whatever getProviderCounts returns. The query runs on the
        // launching dispatcher.
        long providerId = this.$pl.id;
        return this.$store.getProviderCounts(providerId);
    }
}
