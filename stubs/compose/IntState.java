// Stand-in for androidx.compose.runtime.MutableIntState under the invented name compose.IntState; J.i0_2 implements it.
package compose;

public interface IntState extends androidx.compose.runtime.MutableIntState {
}
