// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name coroutines.Seekbar
// (create(value, completion) with the arguments swapped is create).
// The real entry points wrap what real code hands in (scope receiver, continuation) and call the project's members.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class Seekbar extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Continuation<Object> {

    public Seekbar(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(a4.d_2.as(continuations.Continuation.class, completion), t4.v.receiver(value));
    }

    /** create(value, completion) with the arguments swapped. */
    public continuations.Continuation create(continuations.Continuation completion, Object value) {
        return a4.d_2.as(continuations.Continuation.class, super.create(value, a4.d_2.unwrap(completion)));
    }
}
