// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name coroutinesjvm.SuspendLambda
// (create(value, completion) with the arguments swapped is create).
// The real entry points wrap what real code hands in (scope receiver, continuation) and call the project's members.
package coroutinesjvm;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, t4.v.receiver(value));
    }

    /** create(value, completion) with the arguments swapped. */
    public Continuation create(Continuation completion, Object value) {
        return super.create(value, completion);
    }
}
