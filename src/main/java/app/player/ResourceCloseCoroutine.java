/*
 * Runs a stored action as a coroutine body and always yields Unit. invoke creates a new instance
 * holding the scope, then runs invokeSuspend, which invokes the action once; any Throwable from
 * the action is caught and passed to n_2.s.
 */
package app.player;

public final class ResourceCloseCoroutine extends coroutines.SuspendLambda implements functions.Function2 {

  public Object result;
  public final actions.Action closeable;

  public ResourceCloseCoroutine(actions.Action action, continuations.Continuation continuation) {
    super(2, continuation);
    this.closeable = action;
  }

  @Override
  public final continuations.Continuation create(continuations.Continuation continuation, Object obj) {
    ResourceCloseCoroutine it = new ResourceCloseCoroutine(this.closeable, continuation);
    // The scope argument is kept here so invokeSuspend can read it back from result.
    it.result = obj;
    return it;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    scopes.CoroutineScope scope = (scopes.CoroutineScope) obj;
    ResourceCloseCoroutine it = (ResourceCloseCoroutine) create((continuations.Continuation) obj2, scope);
    Object unit = kotlin.Unit.INSTANCE;
    // The value from invokeSuspend is discarded, and Unit is returned in its place.
    it.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.google.android.gms.internal.cast.n_2.V(obj);
    scopes.CoroutineScope scope = (scopes.CoroutineScope) this.result;
    actions.Action action = this.closeable;
    try {
      action.invoke();
    } catch (Throwable th) {
      com.google.android.gms.internal.cast.n_2.s(th);
    }
    return kotlin.Unit.INSTANCE;
  }
}
