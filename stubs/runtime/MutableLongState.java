// Stand-in for androidx.compose.runtime.MutableLongState under the invented name runtime.MutableLongState; J.j0_2 implements it.
package runtime;

public interface MutableLongState extends androidx.compose.runtime.MutableLongState {
}
