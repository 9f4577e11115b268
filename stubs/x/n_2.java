// Stand-in for androidx.compose.foundation.layout.BoxKt under the shrunk name x.n_2
// (e = maybeCachedBoxMeasurePolicy, a = the content-less Box(modifier)).
package x;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class n_2 {
    private n_2() {
    }

    public static s0.D_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return s0.D_2.of(BoxKt.maybeCachedBoxMeasurePolicy(V.d_2.un(alignment), propagateMinConstraints));
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(V.l_2.un(modifier), composer, changed);
    }
}
