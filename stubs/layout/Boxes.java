// Stand-in for androidx.compose.foundation.layout.BoxKt under the invented name layout.Boxes (boxPolicy / measurePolicy =
// maybeCachedBoxMeasurePolicy, as x.n_2.e).
package layout;

import androidx.compose.ui.Alignment;

public final class Boxes {
    private Boxes() {
    }

    public static s0.D_2 boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return x.n_2.e(alignment, propagateMinConstraints);
    }

    public static s0.D_2 measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return x.n_2.e(alignment, propagateMinConstraints);
    }
}
