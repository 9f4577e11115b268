// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl (final in the library) under its shrunk name t4.Q_2:
// new Q_2(executor) is executor.asCoroutineDispatcher(); every member hands on to that real dispatcher.
package t4;

import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * Hands each dispatch, delay and close call to a real executor dispatcher, but keeps Object's
 * equals and hashCode, so two Q_2 built over one executor are unequal, unlike the library class,
 * which compares executors by identity.
 */
public class Q_2 extends ExecutorCoroutineDispatcher implements Delay {
    private final ExecutorCoroutineDispatcher real;

    public Q_2(Executor executor) {
        this.real = (ExecutorCoroutineDispatcher) kotlinx.coroutines.ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return real.getExecutor();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public void close() {
        real.close();
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object delay(long time, Continuation continuation) {
        return ((Delay) real).delay(time, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        ((Delay) real).scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return ((Delay) real).invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
