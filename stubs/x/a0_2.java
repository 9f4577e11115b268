// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the shrunk name x.a0_2 (static a() =
// weight(Modifier, 1f, true) on Modifier.Companion, all arguments folded in). Also the RowScope a Row's (or
// FlowRow's) content receives: a holder of the real scope that hands every member on to it (R.a_2 wraps
// it: of).
package x;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public final class a0_2 implements RowScope, FlowRowScope, layout.FlowScope {
    private static final Map<RowScope, WeakReference<a0_2>> CACHE = new WeakHashMap<>();

    /** The real scope. */
    public final RowScope real;

    private a0_2(RowScope real) {
        this.real = real;
    }

    public static a0_2 of(RowScope scope) {
        if (scope instanceof a0_2) {
            return (a0_2) scope;
        }
        synchronized (CACHE) {
            WeakReference<a0_2> ref = CACHE.get(scope);
            a0_2 w = ref == null ? null : ref.get();
            if (w == null) {
                w = new a0_2(scope);
                CACHE.put(scope, new WeakReference<>(w));
            }
            return w;
        }
    }

    public static V.l_2 a() {
        return V.l_2.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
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
        return real.equals(o instanceof a0_2 ? ((a0_2) o).real : o);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
