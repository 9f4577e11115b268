// Stand-in for androidx.compose.ui.node.TraversableNode under the shrunk name u0.q0_2 (m = getTraverseKey).
package u0;

import androidx.compose.ui.node.TraversableNode;

public interface q0_2 extends TraversableNode {
    Object m();

    @Override
    default Object getTraverseKey() {
        return m();
    }
}
