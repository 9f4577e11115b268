// Stand-in for kotlinx.coroutines.CoroutineScope under its shrunk name t4.v.
// Real scopes handed to project code are wrapped once (of); wrappers are unwrapped before real calls.
package t4;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;

public interface v extends kotlinx.coroutines.CoroutineScope {

    static v of(kotlinx.coroutines.CoroutineScope s) {
        return as(v.class, s);
    }

    /** s itself when it already is a {@code type} (any of the scope names), else its cached wrapper. */
    static <S> S as(Class<S> type, kotlinx.coroutines.CoroutineScope s) {
        if (s == null || type.isInstance(s)) {
            return type.cast(s);
        }
        s = unwrap(s);
        synchronized (Wrapper.CACHE) {
            WeakReference<Wrapper> ref = Wrapper.CACHE.get(s);
            Wrapper w = ref == null ? null : ref.get();
            if (w == null) {
                w = new Wrapper(s);
                Wrapper.CACHE.put(s, new WeakReference<>(w));
            }
            return type.cast(w);
        }
    }

    /** The receiver a real coroutine hands to a lambda: wrapped when it is a scope, else as it is. */
    static Object receiver(Object o) {
        return o instanceof kotlinx.coroutines.CoroutineScope ? of((kotlinx.coroutines.CoroutineScope) o) : o;
    }

    static kotlinx.coroutines.CoroutineScope unwrap(kotlinx.coroutines.CoroutineScope s) {
        return s instanceof Wrapper ? ((Wrapper) s).real : s;
    }

    /** One wrapper per real scope; it carries every name the code gives a CoroutineScope. */
    final class Wrapper implements v, t4.CoroutineScope, scopes.CoroutineScope, scopes.TaskScope,
            coroutines.TaskScope, tasks.TaskScope, jobs.JobHandle {
        static final Map<kotlinx.coroutines.CoroutineScope, WeakReference<Wrapper>> CACHE = new WeakHashMap<>();
        final kotlinx.coroutines.CoroutineScope real;

        Wrapper(kotlinx.coroutines.CoroutineScope real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return real.getCoroutineContext();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
