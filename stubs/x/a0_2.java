// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the shrunk name x.a0_2
// (a() = weight(Modifier, 1f, true) on Modifier.Companion, all arguments folded in).
package x;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class a0_2 {
    private a0_2() {
    }

    public static V.l_2 a() {
        return V.l_2.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
    }
}
