// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its shrunk name J.u0_2, as endRestartGroup()
// (J.r_2.v()) hands it out. Field d is the restart block that the inlined updateScope(block) wrote: the
// wrapper registers once, on the real scope, a block that reads d when the scope recomposes and calls it
// with the wrapped composer; updateScope(block) sets d. One wrapper per real scope (a runtime.RestartScope, its alias).
package J;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class u0_2 implements androidx.compose.runtime.ScopeUpdateScope {
    private static final Map<androidx.compose.runtime.ScopeUpdateScope, WeakReference<u0_2>> WRAPPERS = new WeakHashMap<>();

    private final androidx.compose.runtime.ScopeUpdateScope real;

    /** The restart block (composer, changed) -> Unit. */
    public kotlin.jvm.functions.Function2 d;

    protected u0_2(androidx.compose.runtime.ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            kotlin.jvm.functions.Function2 block = d;
            if (block != null) {
                block.invoke(r_2.of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The wrapper of a real scope returned by endRestartGroup(), or null for null. */
    public static u0_2 of(androidx.compose.runtime.ScopeUpdateScope scope) {
        if (scope == null) {
            return null;
        }
        if (scope instanceof u0_2) {
            return (u0_2) scope;
        }
        synchronized (WRAPPERS) {
            WeakReference<u0_2> ref = WRAPPERS.get(scope);
            u0_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new runtime.RestartScope(scope);
                WRAPPERS.put(scope, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    @Override
    public void updateScope(kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) {
        d = block;
    }
}
