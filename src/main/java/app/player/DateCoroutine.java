/*
 * Coroutine body that runs in one step with no suspending work. When enabled is set and the flag
 * in state is false, it calls ChannelGuideKt.jumpToNow with first, second, the fixed 9000000 and
 * state.
 */
package app.player;

import java.text.SimpleDateFormat;

public final class DateCoroutine extends c4.i_2 implements j4.e {
    public final boolean enabled;
    public final J.e0_2 state;
    public final J.j0_2 first;
    public final J.j0_2 second;

    public DateCoroutine(boolean z, J.e0_2 mutableState, J.j0_2 mutableLongState, J.j0_2 mutableLongState2, a4.d_2 continuation) {
        super(2, continuation);
        this.enabled = z;
        this.state = mutableState;
        this.first = mutableLongState;
        this.second = mutableLongState2;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        J.e0_2 mutableState = this.state;
        J.j0_2 mutableLongState = this.first;
        // Each start copies the captured states into a fresh instance bound to the given
        // continuation.
        return new DateCoroutine(this.enabled, mutableState, mutableLongState, this.second, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        DateCoroutine dateCoroutine = (DateCoroutine) b((a4.d_2) obj2, (t4.v) obj);
        Object unit = W3.n_2.a;
        // m runs synchronously; its result is ignored and unit is returned.
        dateCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        if (this.enabled) {
            SimpleDateFormat simpleDateFormat = ChannelGuideKt.dateFormat;
            J.e0_2 mutableState = this.state;
            // The flag is checked on every run, so once state holds true no jump happens.
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                ChannelGuideKt.jumpToNow(this.first, this.second, 9000000L, mutableState);
            }
        }
        return W3.n_2.a;
    }
}
