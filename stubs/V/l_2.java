// Stand-in for androidx.compose.ui.Modifier under the shrunk name V.l_2 (c = then).
// Real modifiers that cross into code typed V.l_2 are wrapped (of); wrappers are unwrapped (un)
// before every real call.
package V;

import androidx.compose.ui.Modifier;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface l_2 extends Modifier, V.Modifier, ui.Modifier, ui.UiModifier, ui.ModifierChain, modifiers.ModifierChain {
    /** The real modifier this one stands for. */
    Modifier real();

    /** then(other). */
    @Override
    default l_2 c(Modifier other) {
        // Unlike Compose's Modifier.then, which returns the combined modifier itself, this returns
        // the cached V.l_2 wrapper around it, and an other that is a wrapper is unwrapped before
        // the real then is called.
        return of(real().then(un(other)));
    }

    @Override
    default l_2 then(Modifier other) {
        return of(real().then(un(other)));
    }

    static l_2 of(Modifier m) {
        if (m == null || m instanceof l_2) {
            return (l_2) m;
        }
        if (m == Modifier.Companion) {
            return i_2.a;
        }
        synchronized (Wrapper.CACHE) {
            WeakReference<Wrapper> ref = Wrapper.CACHE.get(m);
            Wrapper w = ref == null ? null : ref.get();
            if (w == null || w.m != m) {
                w = new Wrapper(m);
                Wrapper.CACHE.put(m, new WeakReference<>(w));
            }
            return w;
        }
    }

    static Modifier un(Modifier m) {
        return m instanceof l_2 ? ((l_2) m).real() : m;
    }

    /** A real modifier seen as V.l_2; every member hands on to it. */
    final class Wrapper implements l_2 {
        static final Map<Modifier, WeakReference<Wrapper>> CACHE = new WeakHashMap<>();
        final Modifier m;

        Wrapper(Modifier m) {
            this.m = m;
        }

        @Override
        public Modifier real() {
            return m;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
            return m.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
            return m.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
            return m.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
            return m.all(predicate);
        }

        @Override
        public boolean equals(Object o) {
            return m.equals(o instanceof Modifier ? un((Modifier) o) : o);
        }

        @Override
        public int hashCode() {
            return m.hashCode();
        }

        @Override
        public String toString() {
            return m.toString();
        }
    }
}
