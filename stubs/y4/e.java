// Stand-in for kotlinx.coroutines.internal.ContextScope (final in the library) under its shrunk name y4.e:
// wraps the real scope (of, cached) and hands on its context.
package y4;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;

/**
 * Unlike the library's ContextScope, which is built from a context, this wraps an existing scope;
 * of caches one weakly held wrapper per unwrapped scope.
 */
public final class e implements t4.v {
    private static final Map<kotlinx.coroutines.CoroutineScope, WeakReference<e>> CACHE = new WeakHashMap<>();
    private final kotlinx.coroutines.CoroutineScope real;

    private e(kotlinx.coroutines.CoroutineScope real) {
        this.real = real;
    }

    public static e of(kotlinx.coroutines.CoroutineScope s) {
        if (s == null || s instanceof e) {
            return (e) s;
        }
        s = t4.v.unwrap(s);
        synchronized (CACHE) {
            WeakReference<e> ref = CACHE.get(s);
            e w = ref == null ? null : ref.get();
            if (w == null) {
                w = new e(s);
                CACHE.put(s, new WeakReference<>(w));
            }
            return w;
        }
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
