// Stand-in for kotlinx.coroutines.internal.ThreadContextKt under its shrunk name y4.a_2 (l = threadContextElements).
package y4;

public final class a_2 {
    private a_2() {
    }

    public static Object l(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }
}
