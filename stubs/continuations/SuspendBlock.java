// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name continuations.SuspendBlock
// (create(value, completion) with the arguments swapped is createWith; runWith = invoke(receiver, completion); createAndRun = invoke(completion)).
// The real entry points wrap what real code hands in (scope receiver, continuation) and call the project's members.
package continuations;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Completion<Object> {

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return createWith(a4.d_2.as(coroutines.Completion.class, completion), t4.v.receiver(value));
    }

    public Object invoke(Object p1, Object p2) {
        return runWith(t4.v.receiver(p1), a4.d_2.as(coroutines.Completion.class, (Continuation) p2));
    }

    public Object invoke(Object p1) {
        return createAndRun(a4.d_2.as(coroutines.Completion.class, (Continuation) p1));
    }

    /** create(value, completion) with the arguments swapped. */
    public coroutines.Completion createWith(coroutines.Completion completion, Object value) {
        return a4.d_2.as(coroutines.Completion.class, super.create(value, a4.d_2.unwrap(completion)));
    }

    /** The class implements it, or it is not a two-parameter lambda. */
    public Object runWith(Object p1, Object p2) {
        throw new AbstractMethodError(getClass().getName() + ".runWith");
    }

    /** The class implements it, or it is not a one-parameter lambda. */
    public Object createAndRun(Object p1) {
        throw new AbstractMethodError(getClass().getName() + ".createAndRun");
    }
}
