// Stand-in for androidx.compose.ui.node.ComposeUiNode under the invented name node.UiNode (the same as u0.k_2;
// Companion = Companion).
package node;

public interface UiNode extends u0.k_2 {
    u0.j Companion = u0.j.a;
}
