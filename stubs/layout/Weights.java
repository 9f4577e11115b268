// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the invented name layout.Weights
// (full() = weight(Modifier, 1f, true) on Modifier.Companion, as x.a0_2.a()).
package layout;

public final class Weights {
    private Weights() {
    }

    public static V.l_2 full() {
        return x.a0_2.a();
    }
}
