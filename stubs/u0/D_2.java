// Stand-in for androidx.compose.ui.node.LayoutNode under the shrunk name u0.D_2 (static U = the inlined
// Companion.ZComparator getter, internal in Kotlin: written in Java).
package u0;

import androidx.compose.ui.node.LayoutNode;
import java.util.Comparator;

public final class D_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Comparator U = (Comparator) LayoutNode.Companion.getZComparator$ui_release();

    private D_2() {
    }
}
