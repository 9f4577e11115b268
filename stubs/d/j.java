// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its shrunk name d.j (M = launch(input)).
// The real class is final; this is an ActivityResultLauncher that wraps one (of, one wrapper per launcher) and hands
// each member on to it.
package d;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class j extends ActivityResultLauncher<Object> {
    private static final Map<ActivityResultLauncher<?>, WeakReference<j>> WRAPPERS = new WeakHashMap<>();

    public final ActivityResultLauncher<Object> real;

    private j(ActivityResultLauncher<Object> real) {
        this.real = real;
    }

    /** The wrapper of a real launcher (one per launcher). */
    @SuppressWarnings("unchecked")
    public static j of(ActivityResultLauncher<?> real) {
        if (real == null) {
            return null;
        }
        if (real instanceof j) {
            return (j) real;
        }
        synchronized (WRAPPERS) {
            WeakReference<j> ref = WRAPPERS.get(real);
            j wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new j((ActivityResultLauncher<Object>) real);
                WRAPPERS.put(real, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    public final void M(Object input) {
        real.launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return real.getContract();
    }
}
