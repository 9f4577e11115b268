/*
 * Coroutine body that writes one HistoryRow through PlayerDatabase.insertHistory and completes
 * with Unit. invoke builds a fresh instance through create and runs it straight away.
 */
package app.player;

import app.guide.HistoryRow;
import app.guide.PlayerDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoreTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HistoryRow $item;
    public final PlayerDatabase $store;

    public StoreTask(PlayerDatabase $store, HistoryRow $item, Continuation $completion) {
        super(2, $completion);
        this.$store = $store;
        this.$item = $item;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> completion) {
        return new StoreTask(this.$store, this.$item, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        return ((StoreTask) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // The insert is a direct synchronous call with no suspension, so it runs on whichever
        // dispatcher launched the coroutine, and any exception it throws leaves invokeSuspend.
        this.$store.insertHistory(this.$item);
        return Unit.INSTANCE;
    }
}
