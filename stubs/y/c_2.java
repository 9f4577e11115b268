// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the shrunk name y.c_2: the real
// item scope (LazyItemScopeImpl, internal) is handed to project content wrapped in this holder,
// which hands every member on to it.
package y;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class c_2 implements LazyItemScope, y.LazyItemScope, lazy.ItemScope, lazy.LazyItemScope,
        lazy.LazyListItemScope, lazy.ItemArea, lists.ListItemScope {
    private static final Map<LazyItemScope, WeakReference<c_2>> CACHE = new WeakHashMap<>();

    /** The real item scope. */
    public final LazyItemScope a;

    private c_2(LazyItemScope real) {
        this.a = real;
    }

    public static c_2 of(Object scope) {
        if (scope == null || scope instanceof c_2) {
            return (c_2) scope;
        }
        LazyItemScope real = (LazyItemScope) scope;
        synchronized (CACHE) {
            WeakReference<c_2> ref = CACHE.get(real);
            c_2 w = ref == null ? null : ref.get();
            if (w == null) {
                w = new c_2(real);
                CACHE.put(real, new WeakReference<>(w));
            }
            return w;
        }
    }

    @Override
    public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
        return V.l_2.of(a.fillParentMaxSize(V.l_2.un(modifier), fraction));
    }

    @Override
    public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return V.l_2.of(a.fillParentMaxWidth(V.l_2.un(modifier), fraction));
    }

    @Override
    public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
        return V.l_2.of(a.fillParentMaxHeight(V.l_2.un(modifier), fraction));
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
        return a.equals(o instanceof c_2 ? ((c_2) o).a : o);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
