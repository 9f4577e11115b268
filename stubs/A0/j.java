// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under the shrunk name A0.j (h = set).
// A receiver that real code hands to project code is wrapped (of); wrappers are unwrapped (un) before real calls.
package A0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public interface j extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    /** set(key, value). */
    default void h(u_2 key, Object value) {
        set(key.real, value);
    }

    static j of(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        if (receiver == null || receiver instanceof j) {
            return (j) receiver;
        }
        synchronized (Wrapper.CACHE) {
            WeakReference<Wrapper> ref = Wrapper.CACHE.get(receiver);
            Wrapper w = ref == null ? null : ref.get();
            if (w == null) {
                w = new Wrapper(receiver);
                Wrapper.CACHE.put(receiver, new WeakReference<>(w));
            }
            return w;
        }
    }

    static androidx.compose.ui.semantics.SemanticsPropertyReceiver un(androidx.compose.ui.semantics.SemanticsPropertyReceiver r) {
        return r instanceof Wrapper ? ((Wrapper) r).real : r;
    }

    /** A real receiver seen as A0.j (and as its alias A0.SemanticsPropertyReceiver). */
    final class Wrapper implements SemanticsPropertyReceiver {
        static final Map<androidx.compose.ui.semantics.SemanticsPropertyReceiver, WeakReference<Wrapper>> CACHE = new WeakHashMap<>();
        final androidx.compose.ui.semantics.SemanticsPropertyReceiver real;

        Wrapper(androidx.compose.ui.semantics.SemanticsPropertyReceiver real) {
            this.real = real;
        }

        @Override
        public <T> void set(SemanticsPropertyKey<T> key, T value) {
            real.set(key, value);
        }
    }
}
