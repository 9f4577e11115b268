// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (the LazyGridScope
// implementation) under the shrunk name z.i_2: a holder of the real scope (of) that the project's
// LazyVerticalGrid content receives. Field e = getIntervals() (MutableIntervalList), whose b(size, interval)
// = addInterval with the real interval of a z.g.
package z;

import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class i_2 {
    private static final Map<LazyGridIntervalContent, WeakReference<i_2>> CACHE = new WeakHashMap<>();

    /** The real grid scope. */
    public final LazyGridIntervalContent a;
    public final Intervals e;

    private i_2(LazyGridIntervalContent real) {
        this.a = real;
        this.e = new Intervals(real.getIntervals());
    }

    public static i_2 of(Object scope) {
        if (scope == null || scope instanceof i_2) {
            return (i_2) scope;
        }
        LazyGridIntervalContent real = (LazyGridIntervalContent) scope;
        synchronized (CACHE) {
            WeakReference<i_2> ref = CACHE.get(real);
            i_2 w = ref == null ? null : ref.get();
            if (w == null) {
                w = new i_2(real);
                CACHE.put(real, new WeakReference<>(w));
            }
            return w;
        }
    }

    /** The scope's MutableIntervalList as the code calls it (b = addInterval). */
    public static final class Intervals {
        public final MutableIntervalList<LazyGridInterval> a;

        Intervals(MutableIntervalList<LazyGridInterval> real) {
            this.a = real;
        }

        public void b(int size, g interval) {
            a.addInterval(size, interval.a);
        }
    }
}
