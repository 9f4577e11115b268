// Stand-in for androidx.compose.ui.node.ComposeUiNode under the invented name u0.ComposeNodeFactory (the
// same as u0.k_2; h = Companion).
package u0;

public interface ComposeNodeFactory extends k_2 {
}
