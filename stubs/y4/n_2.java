// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its shrunk name y4.n_2
// (a = INSTANCE, o = dispatcher, i.e. Dispatchers.Main). The object is final, so only its members are offered.
package y4;

public final class n_2 {
    public static final n_2 a = new n_2();
    public final kotlinx.coroutines.MainCoroutineDispatcher o = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;

    private n_2() {
    }
}
