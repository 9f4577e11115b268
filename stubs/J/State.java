// Stand-in for androidx.compose.runtime.State under the invented name J.State; J.a1_2 extends it.
package J;

public interface State<T> extends androidx.compose.runtime.State<T> {
}
