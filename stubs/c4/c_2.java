// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name c4.c_2 (m = invokeSuspend).
package c4;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements a4.d_2<Object> {

    public c_2(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return m(result);
    }

    public abstract Object m(Object result);
}
