// Stand-in for kotlinx.coroutines.StandaloneCoroutine (package-private in the library, so built on its public base
// AbstractCoroutine with the one member it adds) under its shrunk name t4.z_2.
// g0 = start(CoroutineStart, receiver, block); the start arrives unboxed (ordinal + 1). The third constructor
// argument is the shrinker's merge id.
package t4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public class z_2 extends kotlinx.coroutines.AbstractCoroutine<kotlin.Unit> {

    public z_2(CoroutineContext parentContext, boolean active, int kind) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    public final void g0(int start, Object receiver, kotlin.jvm.functions.Function2 block) {
        start(CoroutineStart.values()[start - 1], receiver, block);
    }
}
