// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under the shrunk name x.x_2
// (static a_3 = INSTANCE; a(m, fill) = weight(m, 1f, fill) and static b(scope, m) = weight(m, 1f, true),
// the weight folded in). A holder of a real ColumnScope that hands every member on to it (content
// lambdas get the real scope wrapped: of).
package x;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public final class x_2 implements r_2, layout.ColumnArea {
    private static final Map<ColumnScope, WeakReference<x_2>> CACHE = new WeakHashMap<>();

    public static final x_2 a_3 = new x_2(ColumnScopeInstance.INSTANCE);

    /** The real scope. */
    public final ColumnScope real;

    private x_2(ColumnScope real) {
        this.real = real;
    }

    public static x_2 of(ColumnScope scope) {
        if (scope instanceof x_2) {
            return (x_2) scope;
        }
        if (scope == ColumnScopeInstance.INSTANCE) {
            return a_3;
        }
        synchronized (CACHE) {
            WeakReference<x_2> ref = CACHE.get(scope);
            x_2 w = ref == null ? null : ref.get();
            if (w == null) {
                w = new x_2(scope);
                CACHE.put(scope, new WeakReference<>(w));
            }
            return w;
        }
    }

    public V.l_2 a(Modifier m, boolean fill) {
        return V.l_2.of(real.weight(V.l_2.un(m), 1.0F, fill));
    }

    public static V.l_2 b(ColumnScope scope, Modifier m) {
        return V.l_2.of(scope.weight(V.l_2.un(m), 1.0F, true));
    }

    @Override
    public Modifier weight(Modifier m, float weight, boolean fill) {
        return V.l_2.of(real.weight(V.l_2.un(m), weight, fill));
    }

    @Override
    public Modifier align(Modifier m, Alignment.Horizontal alignment) {
        return V.l_2.of(real.align(V.l_2.un(m), V.b_2.un(alignment)));
    }

    @Override
    public Modifier alignBy(Modifier m, VerticalAlignmentLine line) {
        return V.l_2.of(real.alignBy(V.l_2.un(m), line));
    }

    @Override
    public Modifier alignBy(Modifier m, Function1<? super Measured, Integer> block) {
        return V.l_2.of(real.alignBy(V.l_2.un(m), block));
    }

    @Override
    public boolean equals(Object o) {
        return real.equals(o instanceof x_2 ? ((x_2) o).real : o);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
