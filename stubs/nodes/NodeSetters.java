// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the invented name nodes.NodeSetters
// (the getters of u0.j: constructor, setMeasurePolicy, setLocals, setKeyHash, setModifier).
package nodes;

public final class NodeSetters {
    public static final u0.i_2 constructor = u0.j.b;
    public static final u0.h_2 setMeasurePolicy = u0.j.f;
    public static final u0.h_2 setLocals = u0.j.e;
    public static final u0.h_2 setKeyHash = u0.j.g;
    public static final u0.h_2 setModifier = u0.j.d;

    private NodeSetters() {
    }
}
