// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (SnapshotMutableStateImpl) under its
// shrunk name J.l0_2: a wrapper of the real state that mutableStateOf returns, handing each member on to it.
// One wrapper per real state (a snapshots.SnapshotState, its alias).
package J;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class l0_2<T> implements q0_2<T> {
    private static final Map<androidx.compose.runtime.MutableState<?>, WeakReference<l0_2<?>>> WRAPPERS = new WeakHashMap<>();

    private final androidx.compose.runtime.MutableState<T> real;

    @SuppressWarnings("unchecked")
    protected l0_2(androidx.compose.runtime.MutableState<?> real) {
        this.real = (androidx.compose.runtime.MutableState<T>) real;
    }

    /** The wrapper of a real state (one per state). */
    @SuppressWarnings("unchecked")
    public static <T> l0_2<T> of(androidx.compose.runtime.MutableState<T> state) {
        if (state == null) {
            return null;
        }
        if (state instanceof l0_2) {
            return (l0_2<T>) state;
        }
        synchronized (WRAPPERS) {
            WeakReference<l0_2<?>> ref = WRAPPERS.get(state);
            l0_2<T> wrapper = ref == null ? null : (l0_2<T>) ref.get();
            if (wrapper == null) {
                wrapper = new snapshots.SnapshotState<>(state);
                WRAPPERS.put(state, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    /** The real state behind a wrapper (or the state itself). */
    public static androidx.compose.runtime.MutableState<?> unwrap(androidx.compose.runtime.MutableState<?> state) {
        return state instanceof l0_2 ? ((l0_2<?>) state).real : state;
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(T value) {
        real.setValue((T) W3.j.unwrap(value));
    }

    @Override
    public T component1() {
        return real.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return real.component2();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
