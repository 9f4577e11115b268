// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (the object rememberCoroutineScope
// remembers) under the invented name runtime.ScopeHolder. The project builds it from the composer's apply context, as the
// inlined createCompositionCoroutineScope does; the real canceller cancels the scope when it leaves the composition.
// Java, because the real class is @PublishedApi internal.
package runtime;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ScopeHolder implements androidx.compose.runtime.RememberObserver {
    private final CompositionScopedCoroutineScopeCanceller real;

    public ScopeHolder(CoroutineContext applyContext) {
        CoroutineContext context = tasks.TaskContext.unwrap(applyContext);
        this.real = new CompositionScopedCoroutineScopeCanceller(
                CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job(context.get(Job.Key)))));
    }

    public coroutines.TaskScope getScope() {
        return t4.v.as(coroutines.TaskScope.class, real.getCoroutineScope());
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
