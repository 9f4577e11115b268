// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the invented name node.NodeOps (the
// getters of u0.j: CONSTRUCTOR / defaultFactory(), SET_MEASURE_POLICY, SET_LOCAL_MAP, SET_KEY_HASH,
// SET_MODIFIER / setModifier()).
package node;

public final class NodeOps {
    public static final u0.i_2 CONSTRUCTOR = u0.j.b;
    public static final u0.h_2 SET_MEASURE_POLICY = u0.j.f;
    public static final u0.h_2 SET_LOCAL_MAP = u0.j.e;
    public static final u0.h_2 SET_KEY_HASH = u0.j.g;
    public static final u0.h_2 SET_MODIFIER = u0.j.d;

    private NodeOps() {
    }

    public static u0.i_2 defaultFactory() {
        return u0.j.a();
    }

    public static u0.h_2 setModifier() {
        return u0.j.d();
    }
}
