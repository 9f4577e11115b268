// Stand-in for the produceState(initialValue, key1, producer) coroutine body of the Compose runtime
// (SnapshotStateKt__ProduceStateKt$produceState$2$1, not public) under its shrunk name J.T0_2: it builds the
// real one (through its constructor, found once) and hands invoke on to it.
package J;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class T0_2 implements j4.e {
    private static final MethodHandle CONSTRUCTOR;

    static {
        try {
            Class<?> cls = Class.forName("androidx.compose.runtime.SnapshotStateKt__ProduceStateKt$produceState$2$1");
            CONSTRUCTOR = MethodHandles.privateLookupIn(cls, MethodHandles.lookup()).findConstructor(cls,
                    MethodType.methodType(void.class, Function2.class, androidx.compose.runtime.MutableState.class, Continuation.class))
                    .asType(MethodType.methodType(Function2.class, Function2.class, androidx.compose.runtime.MutableState.class, Continuation.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Function2 real;

    public T0_2(Function2 producer, androidx.compose.runtime.MutableState result, Continuation completion) {
        try {
            real = (Function2) CONSTRUCTOR.invokeExact(producer, l0_2.unwrap(result), a4.d_2.unwrap(completion));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object i(Object p1, Object p2) {
        return real.invoke(p1, p2);
    }
}
