// Stand-in for androidx.compose.ui.node.ComposeUiNode under the invented name node.ComposeUiNode (the same as u0.k_2;
// COMPANION = Companion).
package node;

public interface ComposeUiNode extends u0.k_2 {
    u0.j COMPANION = u0.j.a;
}
