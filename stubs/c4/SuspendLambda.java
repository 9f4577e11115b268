// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name c4.SuspendLambda
// (create(value, completion) with the arguments swapped is create/b; i = invoke(receiver, completion); m = invokeSuspend).
// The real entry points wrap what real code hands in (scope receiver, continuation) and call the project's members.
package c4;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements a4.Continuation<Object> {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(a4.d_2.as(a4.Continuation.class, completion), t4.v.receiver(value));
    }

    @Override
    public Object invokeSuspend(Object result) {
        return m(result);
    }

    public Object invoke(Object p1, Object p2) {
        return i(t4.v.receiver(p1), a4.d_2.as(a4.Continuation.class, (Continuation) p2));
    }

    /** create(value, completion) with the arguments swapped. */
    public a4.Continuation create(a4.Continuation completion, Object value) {
        return b(completion, value);
    }

    /** The same under its other name. */
    public a4.Continuation b(a4.Continuation completion, Object value) {
        return a4.d_2.as(a4.Continuation.class, super.create(value, a4.d_2.unwrap(completion)));
    }

    /** The class implements it, or it is not a two-parameter lambda. */
    public Object i(Object p1, Object p2) {
        throw new AbstractMethodError(getClass().getName() + ".i");
    }

    /** The class implements it, or it is not a lambda. */
    public Object m(Object result) {
        throw new AbstractMethodError(getClass().getName() + ".m");
    }
}
