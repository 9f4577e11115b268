// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the invented name node.NodeProperties
// (the getters of u0.j: CONSTRUCTOR, SET_MEASURE_POLICY, SET_LOCALS, SET_KEY_HASH, SET_MODIFIER).
package node;

public final class NodeProperties {
    public static final u0.i_2 CONSTRUCTOR = u0.j.b;
    public static final u0.h_2 SET_MEASURE_POLICY = u0.j.f;
    public static final u0.h_2 SET_LOCALS = u0.j.e;
    public static final u0.h_2 SET_KEY_HASH = u0.j.g;
    public static final u0.h_2 SET_MODIFIER = u0.j.d;

    private NodeProperties() {
    }
}
