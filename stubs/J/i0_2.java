// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableIntState merged with MutableIntState and
// IntState under its shrunk name J.i0_2 (e = getIntValue, f = setIntValue): a wrapper of the real state
// that mutableIntStateOf returns, handing each member on to it. One wrapper per real state.
package J;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class i0_2 implements androidx.compose.runtime.MutableIntState, J.MutableIntState, J.IntState,
        runtime.IntState, runtime.IntHolder, runtime.ObservableInt, runtime.MutableCounter, compose.IntState,
        state.MutableIntState, e0_2<Integer> {
    private static final Map<androidx.compose.runtime.MutableIntState, WeakReference<i0_2>> WRAPPERS = new WeakHashMap<>();

    private final androidx.compose.runtime.MutableIntState real;

    protected i0_2(androidx.compose.runtime.MutableIntState real) {
        this.real = real;
    }

    /** The wrapper of a real state (one per state). */
    public static i0_2 of(androidx.compose.runtime.MutableIntState state) {
        if (state == null) {
            return null;
        }
        if (state instanceof i0_2) {
            return (i0_2) state;
        }
        synchronized (WRAPPERS) {
            WeakReference<i0_2> ref = WRAPPERS.get(state);
            i0_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new i0_2(state);
                WRAPPERS.put(state, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    /** getIntValue(). */
    public int e() {
        return real.getIntValue();
    }

    /** setIntValue(value). */
    public void f(int value) {
        real.setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return real.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        real.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(int value) {
        real.setValue(value);
    }

    @Override
    public void setValue(Integer value) {
        real.setValue(value);
    }

    @Override
    public Integer component1() {
        return real.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() {
        return real.component2();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
