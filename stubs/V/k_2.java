// Stand-in for androidx.compose.ui.Modifier.Node under the shrunk name V.k_2 (t0 = onAttach, u0 = onDetach,
// which the app's node classes override).
package V;

import androidx.compose.ui.Modifier;

public abstract class k_2 extends Modifier.Node {
    public void t0() {
    }

    public void u0() {
    }

    @Override
    public void onAttach() {
        t0();
    }

    @Override
    public void onDetach() {
        u0();
    }
}
