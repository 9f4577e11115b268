// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name c4.i_2
// (b = create with its arguments swapped, i = invoke, c = invoke of a one-parameter lambda, m = invokeSuspend).
// The real entry points wrap what real code hands in (scope receiver, continuation) and call the project's members.
package c4;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements a4.d_2<Object> {

    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return b(a4.d_2.of(completion), t4.v.receiver(value));
    }

    @Override
    public Object invokeSuspend(Object result) {
        return m(result);
    }

    public Object invoke(Object p1, Object p2) {
        return i(t4.v.receiver(p1), a4.d_2.of((Continuation) p2));
    }

    public Object invoke(Object p1) {
        return c(a4.d_2.of((Continuation) p1));
    }

    /** create(value, completion) with the arguments swapped. */
    public a4.d_2 b(a4.d_2 completion, Object value) {
        return a4.d_2.of(b((Continuation) completion, value));
    }

    /** The same, in classes that spell the continuation with the real name. */
    public Continuation b(Continuation completion, Object value) {
        return super.create(value, a4.d_2.unwrap(completion));
    }

    /** invoke(receiver, completion): the class implements it, or it is not a two-parameter lambda. */
    public Object i(Object p1, Object p2) {
        throw new AbstractMethodError(getClass().getName() + ".i");
    }

    /** invoke(completion): the class implements it, or it is not a one-parameter lambda. */
    public Object c(Object p1) {
        throw new AbstractMethodError(getClass().getName() + ".c");
    }

    public abstract Object m(Object result);
}
