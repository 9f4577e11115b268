/*
 * Adapts a no-argument job into a two-argument suspend lambda: invoke builds a fresh instance for
 * the continuation and runs invokeSuspend at once, which calls the job and returns its value.
 */
package app.player;

// Coroutine body that runs the given job and returns its result.
public final class GuideJobCoroutine extends coroutines.SuspendLambda implements functions.Function2 {

  public final functions.Function0 job;

  public GuideJobCoroutine(functions.Function0 job, continuations.Continuation continuation) {
    super(2, continuation);
    this.job = job;
  }

  @Override
  public final continuations.Continuation create(continuations.Continuation continuation, Object obj) {
    // Every instance shares the same job; only the continuation differs.
    return new GuideJobCoroutine(job, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((GuideJobCoroutine) create((continuations.Continuation) obj2, (scopes.CoroutineScope) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.google.android.gms.internal.cast.n_2.V(obj);
    return job.invoke();
  }
}
