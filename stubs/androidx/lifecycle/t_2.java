// Stand-in for androidx.lifecycle.LifecycleOwner under its shrunk name androidx.lifecycle.t_2: a LifecycleOwner that
// hands on to the real owner (one wrapper per owner), so it passes wherever a LifecycleOwner goes.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class t_2 implements LifecycleOwner {
    private static final Map<LifecycleOwner, WeakReference<t_2>> WRAPPERS = new WeakHashMap<>();
    public final LifecycleOwner real;

    private t_2(LifecycleOwner real) {
        this.real = real;
    }

    public static synchronized t_2 of(LifecycleOwner real) {
        if (real == null || real instanceof t_2) {
            return (t_2) real;
        }
        WeakReference<t_2> ref = WRAPPERS.get(real);
        t_2 wrapper = ref == null ? null : ref.get();
        if (wrapper == null) {
            wrapper = new t_2(real);
            WRAPPERS.put(real, new WeakReference<>(wrapper));
        }
        return wrapper;
    }

    @Override
    public Lifecycle getLifecycle() {
        return real.getLifecycle();
    }
}
