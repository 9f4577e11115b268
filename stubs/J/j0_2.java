// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableLongState merged with MutableLongState and
// LongState under its shrunk name J.j0_2 (e = getLongValue, f = setLongValue): a wrapper of the real state
// that mutableLongStateOf returns, handing each member on to it. One wrapper per real state.
package J;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class j0_2 implements androidx.compose.runtime.MutableLongState, J.MutableLongState,
        runtime.MutableLongState, runtime.ObservableLong, e0_2<Long> {
    private static final Map<androidx.compose.runtime.MutableLongState, WeakReference<j0_2>> WRAPPERS = new WeakHashMap<>();

    private final androidx.compose.runtime.MutableLongState real;

    protected j0_2(androidx.compose.runtime.MutableLongState real) {
        this.real = real;
    }

    /** The wrapper of a real state (one per state). */
    public static j0_2 of(androidx.compose.runtime.MutableLongState state) {
        if (state == null) {
            return null;
        }
        if (state instanceof j0_2) {
            return (j0_2) state;
        }
        synchronized (WRAPPERS) {
            WeakReference<j0_2> ref = WRAPPERS.get(state);
            j0_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new j0_2(state);
                WRAPPERS.put(state, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    /** getLongValue(). */
    public long e() {
        return real.getLongValue();
    }

    /** setLongValue(value). */
    public void f(long value) {
        real.setLongValue(value);
    }

    @Override
    public long getLongValue() {
        return real.getLongValue();
    }

    @Override
    public void setLongValue(long value) {
        real.setLongValue(value);
    }

    @Override
    public Long getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(long value) {
        real.setValue(value);
    }

    @Override
    public void setValue(Long value) {
        real.setValue(value);
    }

    @Override
    public Long component1() {
        return real.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Long, kotlin.Unit> component2() {
        return real.component2();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
