// Stand-in for androidx.compose.foundation.layout.RowKt under the invented name x.LayoutKt (b =
// rowMeasurePolicy, as x.Y_2.b).
package x;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class LayoutKt {
    private LayoutKt() {
    }

    public static Z_2 b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return Y_2.b(arrangement, alignment, composer, changed);
    }
}
