// Stand-in for androidx.compose.foundation.layout.RowKt under the invented name layout.Rows (measurePolicy =
// rowMeasurePolicy, as x.Y_2.b).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class Rows {
    private Rows() {
    }

    public static x.Z_2 measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        return x.Y_2.b(arrangement, alignment, composer, changed);
    }
}
