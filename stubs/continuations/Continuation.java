// Stand-in for kotlin.coroutines.Continuation under the invented name continuations.Continuation (wrap with a4.d_2.of).
package continuations;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
