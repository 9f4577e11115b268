// Stand-in for androidx.compose.foundation.layout.ColumnKt under the invented name layout.ColumnPolicies
// (columnPolicy = columnMeasurePolicy, as x.u_2.a).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static x.w_2 columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        return x.u_2.a(arrangement, alignment, composer, changed);
    }
}
