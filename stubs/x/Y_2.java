// Stand-in for androidx.compose.foundation.layout.RowKt under the shrunk name x.Y_2
// (b = rowMeasurePolicy, @PublishedApi internal and @Composable, so written in Java).
package x;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class Y_2 {
    private Y_2() {
    }

    public static Z_2 b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return Z_2.of(RowKt.rowMeasurePolicy(f_2.unH(arrangement), V.c_2.un(alignment), composer, changed));
    }
}
