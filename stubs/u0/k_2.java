// Stand-in for androidx.compose.ui.node.ComposeUiNode under the shrunk name u0.k_2 (h = Companion).
package u0;

import androidx.compose.ui.node.ComposeUiNode;

public interface k_2 extends ComposeUiNode {
    j h = j.a;
}
