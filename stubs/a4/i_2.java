// Stand-in for kotlin.coroutines.CoroutineContext under its shrunk name a4.i_2.
package a4;

public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
