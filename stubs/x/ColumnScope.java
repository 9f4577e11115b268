// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under the invented name x.ColumnScope
// (a() = weight(Modifier, 1f, true) on Modifier.Companion, all arguments folded in).
package x;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
    static V.l_2 a() {
        return V.l_2.of(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
    }
}
