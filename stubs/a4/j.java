// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its shrunk name a4.j (j = INSTANCE; the object is final).
package a4;

public final class j {
    public static final kotlin.coroutines.EmptyCoroutineContext j = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private j() {
    }
}
