// Stand-in for androidx.compose.runtime.MutableIntState under the invented name runtime.IntHolder; J.i0_2 implements it.
package runtime;

public interface IntHolder extends androidx.compose.runtime.MutableIntState {
}
