// Stand-in for androidx.compose.foundation.layout.BoxKt under the invented name layout.BoxKt (boxMeasurePolicy / rememberBox =
// maybeCachedBoxMeasurePolicy, as x.n_2.e).
package layout;

import androidx.compose.ui.Alignment;

public final class BoxKt {
    private BoxKt() {
    }

    public static s0.D_2 boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return x.n_2.e(alignment, propagateMinConstraints);
    }

    public static s0.D_2 rememberBox(Alignment alignment, boolean propagateMinConstraints) {
        return x.n_2.e(alignment, propagateMinConstraints);
    }
}
