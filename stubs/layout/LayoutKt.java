// Stand-in for androidx.compose.foundation.layout.RowKt under the invented name layout.LayoutKt (rememberRow
// = rowMeasurePolicy, as x.Y_2.b).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class LayoutKt {
    private LayoutKt() {
    }

    public static x.Z_2 rememberRow(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        return x.Y_2.b(arrangement, alignment, composer, changed);
    }
}
