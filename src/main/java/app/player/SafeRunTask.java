/*
 * Coroutine body that runs one captured a0.p_2 block by calling b and then finishes with Unit.
 * invoke builds a fresh instance through create, which also records the launching scope in L$0.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SafeRunTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final a0.p_2 $block;

    public SafeRunTask(a0.p_2 $block, Continuation $completion) {
        super(2, $completion);
        this.$block = $block;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> completion) {
        SafeRunTask safeRunTask = new SafeRunTask(this.$block, completion);
        safeRunTask.L$0 = value;
        return safeRunTask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        return ((SafeRunTask) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        try {
            this.$block.b();
        } catch (Throwable error) {
            com.google.android.gms.internal.cast.n_2.s(error);
        }
        return Unit.INSTANCE;
    }
}
