// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the invented name
// node.ComposeNodeHolder: the getters of u0.j under the names the files use (constructor / nodeFactory /
// Constructor; setMeasurePolicy / SetMeasurePolicy; setCompositionLocalMap / setResolvedLocals /
// SetLocalMap; setCompositeKeyHash / SetApplier = SetCompositeKeyHash; setModifier and, as
// ListItemRenderer2 uses it with the modifier, SetCompositeKeyHash = SetModifier).
package node;

public final class ComposeNodeHolder {
    public static final u0.i_2 constructor = u0.j.b;
    public static final u0.i_2 nodeFactory = u0.j.b;
    public static final u0.i_2 Constructor = u0.j.b;
    public static final u0.h_2 setMeasurePolicy = u0.j.f;
    public static final u0.h_2 SetMeasurePolicy = u0.j.f;
    public static final u0.h_2 setCompositionLocalMap = u0.j.e;
    public static final u0.h_2 setResolvedLocals = u0.j.e;
    public static final u0.h_2 SetLocalMap = u0.j.e;
    public static final u0.h_2 setCompositeKeyHash = u0.j.g;
    public static final u0.h_2 SetApplier = u0.j.g;
    public static final u0.h_2 setModifier = u0.j.d;
    public static final u0.h_2 SetCompositeKeyHash = u0.j.d;

    private ComposeNodeHolder() {
    }
}
