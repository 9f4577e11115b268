// Stand-in for androidx.compose.runtime.MutableIntState under the invented name runtime.IntState; J.i0_2 implements it.
package runtime;

public interface IntState extends androidx.compose.runtime.MutableIntState, runtime.MutableState<Integer> {
}
