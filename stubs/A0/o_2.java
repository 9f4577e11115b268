// Stand-in for androidx.compose.ui.semantics.SemanticsNode under its shrunk name A0.o_2. SemanticsNode is final,
// so this wraps one (of) and mirrors the inlined getters the code reads: c = layoutNode (internal getter),
// g = id.
package A0;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

public final class o_2 {
    public final SemanticsNode real;
    public final LayoutNode c;
    public final int g;

    private o_2(SemanticsNode real) {
        this.real = real;
        this.c = real.getLayoutNode$ui_release();
        this.g = real.getId();
    }

    public static o_2 of(SemanticsNode real) {
        return real == null ? null : new o_2(real);
    }
}
