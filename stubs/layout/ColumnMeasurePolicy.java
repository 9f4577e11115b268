// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the invented name layout.ColumnMeasurePolicy
// (the same as s0.D_2, which implements it), with ColumnKt.columnMeasurePolicy as static rememberColumn
// (x.u_2.a).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
    static x.w_2 rememberColumn(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        return x.u_2.a(arrangement, alignment, composer, changed);
    }
}
