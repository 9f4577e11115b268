// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name suspending.SuspendBlock
// (create(value, completion) with the arguments swapped is createCopy; call = invoke(receiver, completion); runBody = invokeSuspend).
// The real entry points wrap what real code hands in (scope receiver, continuation) and call the project's members.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Resumable<Object> {

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return createCopy(a4.d_2.as(continuations.Resumable.class, completion), t4.v.receiver(value));
    }

    @Override
    public Object invokeSuspend(Object result) {
        return runBody(result);
    }

    public Object invoke(Object p1, Object p2) {
        return call(t4.v.receiver(p1), a4.d_2.as(continuations.Resumable.class, (Continuation) p2));
    }

    /** create(value, completion) with the arguments swapped. */
    public continuations.Resumable createCopy(continuations.Resumable completion, Object value) {
        return a4.d_2.as(continuations.Resumable.class, super.create(value, a4.d_2.unwrap(completion)));
    }

    /** The class implements it, or it is not a two-parameter lambda. */
    public Object call(Object p1, Object p2) {
        throw new AbstractMethodError(getClass().getName() + ".call");
    }

    /** The class implements it, or it is not a lambda. */
    public Object runBody(Object result) {
        throw new AbstractMethodError(getClass().getName() + ".runBody");
    }
}
