// Stand-in for androidx.compose.ui.node.ComposeUiNode under the invented name nodes.UiNodes (the same as
// u0.k_2; INSTANCE = Companion).
package nodes;

public interface UiNodes extends u0.k_2 {
    u0.j INSTANCE = u0.j.a;
}
