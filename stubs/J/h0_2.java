// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableFloatState merged with MutableFloatState and
// FloatState under its shrunk name J.h0_2 (e = getFloatValue, f = setFloatValue): a wrapper of the real state
// that mutableFloatStateOf returns, handing each member on to it. One wrapper per real state.
package J;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class h0_2 implements androidx.compose.runtime.MutableFloatState, runtime.Brightness, e0_2<Float> {
    private static final Map<androidx.compose.runtime.MutableFloatState, WeakReference<h0_2>> WRAPPERS = new WeakHashMap<>();

    private final androidx.compose.runtime.MutableFloatState real;

    protected h0_2(androidx.compose.runtime.MutableFloatState real) {
        this.real = real;
    }

    /** The wrapper of a real state (one per state). */
    public static h0_2 of(androidx.compose.runtime.MutableFloatState state) {
        if (state == null) {
            return null;
        }
        if (state instanceof h0_2) {
            return (h0_2) state;
        }
        synchronized (WRAPPERS) {
            WeakReference<h0_2> ref = WRAPPERS.get(state);
            h0_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new h0_2(state);
                WRAPPERS.put(state, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    /** getFloatValue(). */
    public float e() {
        return real.getFloatValue();
    }

    /** setFloatValue(value). */
    public void f(float value) {
        real.setFloatValue(value);
    }

    @Override
    public float getFloatValue() {
        return real.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        real.setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(float value) {
        real.setValue(value);
    }

    @Override
    public void setValue(Float value) {
        real.setValue(value);
    }

    @Override
    public Float component1() {
        return real.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() {
        return real.component2();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
