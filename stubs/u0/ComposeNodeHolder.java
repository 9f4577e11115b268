// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the invented name u0.ComposeNodeHolder
// (the same fields as u0.j: b Constructor, f SetMeasurePolicy, e SetResolvedCompositionLocals,
// g SetCompositeKeyHash, d SetModifier).
package u0;

public final class ComposeNodeHolder {
    public static final i_2 b = j.b;
    public static final h_2 f = j.f;
    public static final h_2 e = j.e;
    public static final h_2 g = j.g;
    public static final h_2 d = j.d;

    private ComposeNodeHolder() {
    }
}
