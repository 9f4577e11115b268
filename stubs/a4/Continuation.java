// Stand-in for kotlin.coroutines.Continuation under the invented name a4.Continuation (wrap with a4.d_2.of).
package a4;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
