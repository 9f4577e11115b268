// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the shrunk name u0.j.
// Fields b/f/e/g/d are the inlined getters Constructor / SetMeasurePolicy /
// SetResolvedCompositionLocals / SetCompositeKeyHash / SetModifier; methods a()..e() are the same
// getters where they were not inlined. (@PublishedApi internal in Kotlin, so written in Java.)
package u0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j {
    /** The one instance (ComposeUiNode.Companion). */
    public static final j a = new j();

    public static final i_2 b = new i_2(ComposeUiNode.Companion.getConstructor());
    public static final h_2 f = new h_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 e = new h_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 g = new h_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final h_2 d = new h_2(ComposeUiNode.Companion.getSetModifier());

    private j() {
    }

    /** getConstructor(). */
    public static i_2 a() {
        return b;
    }

    /** getSetCompositeKeyHash(). */
    public static h_2 b() {
        return g;
    }

    /** getSetMeasurePolicy(). */
    public static h_2 c() {
        return f;
    }

    /** getSetModifier(). */
    public static h_2 d() {
        return d;
    }

    /** getSetResolvedCompositionLocals(). */
    public static h_2 e() {
        return e;
    }
}
