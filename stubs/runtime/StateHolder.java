// Stand-in for androidx.compose.runtime.State under the invented name runtime.StateHolder; J.a1_2 extends it.
package runtime;

public interface StateHolder<T> extends androidx.compose.runtime.State<T> {
}
