// Stand-in for androidx.compose.ui.node.ComposeUiNode under the invented name node.ComposeNodeFactory (the same as u0.k_2;
// INSTANCE Companion = Companion).
package node;

public interface ComposeNodeFactory extends u0.k_2 {
    u0.j INSTANCE = u0.j.a;
    u0.j Companion = u0.j.a;
}
