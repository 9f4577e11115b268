// Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name t4.E_2 (b = Default, the object's one backing
// field; the others are getters). The object is final, so only the member is offered.
package t4;

public final class E_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getDefault();

    private E_2() {
    }
}
