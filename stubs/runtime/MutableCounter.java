// Stand-in for androidx.compose.runtime.MutableIntState under the invented name runtime.MutableCounter; J.i0_2 implements it.
package runtime;

public interface MutableCounter extends androidx.compose.runtime.MutableIntState {
}
