// Stand-in for androidx.compose.foundation.layout.BoxKt under the invented name box.BoxPolicies (measurePolicy =
// maybeCachedBoxMeasurePolicy, as x.n_2.e).
package box;

import androidx.compose.ui.Alignment;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static s0.D_2 measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return x.n_2.e(alignment, propagateMinConstraints);
    }
}
