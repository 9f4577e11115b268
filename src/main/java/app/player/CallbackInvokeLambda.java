/*
 * Wraps one call to handler.b() in the two-argument callable shape that its superclass and j4.e
 * require. i makes a copy of itself through b, binding the scope and the completion, and then runs
 * m on that copy. m invokes the handler once and returns W3.n_2.a, even when the handler throws.
 */
package app.player;

public final class CallbackInvokeLambda extends c4.i_2 implements j4.e {
    public Object value;
    public final a0.p_2 handler;

    public CallbackInvokeLambda(a0.p_2 handler, a4.d_2 completion) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        CallbackInvokeLambda callbackInvokeLambda = new CallbackInvokeLambda(this.handler, completion);
        callbackInvokeLambda.value = value;
        return callbackInvokeLambda;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        CallbackInvokeLambda callbackInvokeLambda = (CallbackInvokeLambda) b((a4.d_2) completion, coroutineScope);
        Object unit = W3.n_2.a;
        callbackInvokeLambda.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        t4.v scope = (t4.v) this.value;
        a0.p_2 callback = this.handler;
        try {
            callback.b();
            return W3.n_2.a;
        } catch (Throwable t) {
            // A throwable from the handler goes to n_2.s and is not rethrown, so callers get the
            // same result as on success.
            com.google.android.gms.internal.cast.n_2.s(t);
            return W3.n_2.a;
        }
    }
}
