// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the invented name node.NodeFactories
// (DEFAULT = the Companion, u0.j).
package node;

public final class NodeFactories {
    public static final u0.j DEFAULT = u0.j.a;

    private NodeFactories() {
    }
}
