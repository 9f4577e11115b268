// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons / IntrinsicsKt under the shrunk name b4.a_2
// (COROUTINE_SUSPENDED is the real marker; the enum is final).
package b4;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
