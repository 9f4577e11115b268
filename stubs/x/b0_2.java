// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the shrunk name x.b0_2
// (static a_3 = INSTANCE; b(fill) = weight(Modifier, 1f, fill), the weight folded in). A holder of a
// real RowScope that hands every member on to it.
package x;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class b0_2 implements RowScope {
    public static final b0_2 a_3 = new b0_2(RowScopeInstance.INSTANCE);

    /** The real scope. */
    public final RowScope real;

    private b0_2(RowScope real) {
        this.real = real;
    }

    public V.l_2 b(boolean fill) {
        return V.l_2.of(real.weight(Modifier.Companion, 1.0F, fill));
    }

    @Override
    public Modifier weight(Modifier m, float weight, boolean fill) {
        return V.l_2.of(real.weight(V.l_2.un(m), weight, fill));
    }

    @Override
    public Modifier align(Modifier m, Alignment.Vertical alignment) {
        return V.l_2.of(real.align(V.l_2.un(m), V.c_2.un(alignment)));
    }

    @Override
    public Modifier alignBy(Modifier m, HorizontalAlignmentLine line) {
        return V.l_2.of(real.alignBy(V.l_2.un(m), line));
    }

    @Override
    public Modifier alignByBaseline(Modifier m) {
        return V.l_2.of(real.alignByBaseline(V.l_2.un(m)));
    }

    @Override
    public Modifier alignBy(Modifier m, Function1<? super Measured, Integer> block) {
        return V.l_2.of(real.alignBy(V.l_2.un(m), block));
    }

    @Override
    public boolean equals(Object o) {
        return real.equals(o instanceof b0_2 ? ((b0_2) o).real : o);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
