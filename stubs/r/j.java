// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under the shrunk name r.j: the real
// scope AnimatedVisibility hands to its content is wrapped in this holder (R.a_2's adapters: of),
// which hands every member on to it.
package r;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.Modifier;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class j implements AnimatedVisibilityScope {
    private static final Map<AnimatedVisibilityScope, WeakReference<j>> CACHE = new WeakHashMap<>();

    /** The real scope. */
    public final AnimatedVisibilityScope a;

    private j(AnimatedVisibilityScope real) {
        this.a = real;
    }

    /** The wrapper of a real scope (one per scope). */
    public static j of(Object scope) {
        if (scope == null || scope instanceof j) {
            return (j) scope;
        }
        AnimatedVisibilityScope real = (AnimatedVisibilityScope) scope;
        synchronized (CACHE) {
            WeakReference<j> ref = CACHE.get(real);
            j w = ref == null ? null : ref.get();
            if (w == null) {
                w = new j(real);
                CACHE.put(real, new WeakReference<>(w));
            }
            return w;
        }
    }

    @Override
    public Transition<EnterExitState> getTransition() {
        return a.getTransition();
    }

    @Override
    public Modifier animateEnterExit(Modifier modifier, EnterTransition enter, ExitTransition exit, String label) {
        return V.l_2.of(a.animateEnterExit(V.l_2.un(modifier), enter, exit, label));
    }
}
