// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under the shrunk name z.k_2: the real
// item scope (internal) is handed to project content wrapped in this holder (R.a_2: of), which hands every
// member on to it.
package z;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Unlike the library's item scope, this class wraps a real one: of keeps one weakly cached wrapper
 * per scope, both animate calls unwrap the modifier before handing on, and equals matches the
 * wrapped scope.
 */
public final class k_2 implements LazyGridItemScope {
    private static final Map<LazyGridItemScope, WeakReference<k_2>> CACHE = new WeakHashMap<>();

    /** The real item scope. */
    public final LazyGridItemScope a;

    private k_2(LazyGridItemScope real) {
        this.a = real;
    }

    public static k_2 of(Object scope) {
        if (scope == null || scope instanceof k_2) {
            return (k_2) scope;
        }
        LazyGridItemScope real = (LazyGridItemScope) scope;
        synchronized (CACHE) {
            WeakReference<k_2> ref = CACHE.get(real);
            k_2 w = ref == null ? null : ref.get();
            if (w == null) {
                w = new k_2(real);
                CACHE.put(real, new WeakReference<>(w));
            }
            return w;
        }
    }

    @Override
    public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeInSpec,
            FiniteAnimationSpec<IntOffset> placementSpec, FiniteAnimationSpec<Float> fadeOutSpec) {
        return V.l_2.of(a.animateItem(V.l_2.un(modifier), fadeInSpec, placementSpec, fadeOutSpec));
    }

    @Override
    @SuppressWarnings("deprecation")
    public Modifier animateItemPlacement(Modifier modifier, FiniteAnimationSpec<IntOffset> animationSpec) {
        return V.l_2.of(a.animateItemPlacement(V.l_2.un(modifier), animationSpec));
    }

    @Override
    public boolean equals(Object o) {
        return a.equals(o instanceof k_2 ? ((k_2) o).a : o);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
