// Stand-in for androidx.compose.runtime.CompositionLocalMap (PersistentCompositionLocalMap) under its shrunk
// name J.p0_2, as getCurrentCompositionLocalMap() (J.r_2.m()) hands it out: a wrapper of the real map.
// J.d_2.b0 gives the real map to the node setter.
package J;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class p0_2 implements androidx.compose.runtime.CompositionLocalMap, J.CompositionLocalMap,
        runtime.CompositionLocalMap, runtime.LocalMap, runtime.LocalsMap {
    private static final Map<androidx.compose.runtime.CompositionLocalMap, WeakReference<p0_2>> WRAPPERS = new WeakHashMap<>();

    private final androidx.compose.runtime.CompositionLocalMap real;

    protected p0_2(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    /** The wrapper of a real map (one per map). */
    public static p0_2 of(androidx.compose.runtime.CompositionLocalMap map) {
        if (map == null) {
            return null;
        }
        if (map instanceof p0_2) {
            return (p0_2) map;
        }
        synchronized (WRAPPERS) {
            WeakReference<p0_2> ref = WRAPPERS.get(map);
            p0_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new p0_2(map);
                WRAPPERS.put(map, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    /** The real map behind a wrapper (or the map itself). */
    public static androidx.compose.runtime.CompositionLocalMap unwrap(androidx.compose.runtime.CompositionLocalMap map) {
        return map instanceof p0_2 ? ((p0_2) map).real : map;
    }

    @Override
    public <T> T get(androidx.compose.runtime.CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
