// Stand-in for androidx.compose.foundation.layout.ColumnKt under the invented name x.ColumnMeasurePolicy
// (a = columnMeasurePolicy, as x.u_2.a).
package x;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnMeasurePolicy {
    private ColumnMeasurePolicy() {
    }

    public static w_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return u_2.a(arrangement, alignment, composer, changed);
    }
}
