// Stand-in for kotlin.coroutines.Continuation under the invented name coroutines.Completion (wrap with a4.d_2.of).
package coroutines;

public interface Completion<T> extends kotlin.coroutines.Continuation<T> {
}
