// Stand-in for androidx.compose.runtime.MutableFloatState under the invented name runtime.Brightness; J.h0_2 implements it.
package runtime;

public interface Brightness extends androidx.compose.runtime.MutableFloatState {
}
