// Stand-in for androidx.compose.foundation.gestures.Orientation under the shrunk name u.M_2 (an enum, final:
// this offers its constants).
package u;

import androidx.compose.foundation.gestures.Orientation;

public final class M_2 {
    private M_2() {
    }

    public static final Orientation Vertical = Orientation.Vertical;
    public static final Orientation Horizontal = Orientation.Horizontal;
}
