// Stand-in for androidx.compose.foundation.layout.ColumnKt under the invented name layout.Columns
// (measurePolicy / columnPolicy = columnMeasurePolicy, as x.u_2.a).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class Columns {
    private Columns() {
    }

    public static x.w_2 measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        return x.u_2.a(arrangement, alignment, composer, changed);
    }

    public static x.w_2 columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        return x.u_2.a(arrangement, alignment, composer, changed);
    }
}
