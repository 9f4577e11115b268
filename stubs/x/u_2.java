// Stand-in for androidx.compose.foundation.layout.ColumnKt under the shrunk name x.u_2
// (a = columnMeasurePolicy, @PublishedApi internal and @Composable, so written in Java).
package x;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class u_2 {
    private u_2() {
    }

    public static w_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return w_2.of(ColumnKt.columnMeasurePolicy(f_2.unV(arrangement), V.b_2.un(alignment), composer, changed));
    }
}
