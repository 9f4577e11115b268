// Stand-in for androidx.compose.foundation.layout.BoxKt under the invented name boxlayout.BoxKt (boxMeasurePolicy =
// maybeCachedBoxMeasurePolicy, as x.n_2.e).
package boxlayout;

import androidx.compose.ui.Alignment;

public final class BoxKt {
    private BoxKt() {
    }

    public static s0.D_2 boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return x.n_2.e(alignment, propagateMinConstraints);
    }
}
