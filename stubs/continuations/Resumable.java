// Stand-in for kotlin.coroutines.Continuation under the invented name continuations.Resumable (wrap with a4.d_2.of).
package continuations;

public interface Resumable<T> extends kotlin.coroutines.Continuation<T> {
}
