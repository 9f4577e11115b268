/*
 * Forwards a received value to a state holder, optionally running a callback first. Mode 0 expects
 * a Long, runs the callback, and then stores the Long. Every other mode expects an a0.s_2, runs
 * the callback only when its b() is true, and stores b() as a Boolean.
 */
package app.player;

import j4.Function0;
import j4.Function1;
import J.MutableState;
import kotlin.Unit;
import k4.Intrinsics;

public final class StateSubscriber implements Function1 {

    public final int mode;

    public final Function0 callback;

    public final MutableState state;

    public StateSubscriber(Function0 callback, MutableState state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.mode) {
            case 0:
                Long value = (Long) obj;
                // Unboxing makes a null value throw NullPointerException before the callback or
                // the state write.
                value.longValue();
                this.callback.d();
                this.state.setValue(value);
                break;
            case 1:
                a0.s_2 it = (a0.s_2) obj;
                Intrinsics.e(it, "it");
                if (it.b()) {
                    // The callback runs before the state is updated, so it still observes the
                    // previous value.
                    this.callback.d();
                }
                // b() is read a second time here, so both reads must agree for the stored flag to
                // match the callback decision.
                this.state.setValue(Boolean.valueOf(it.b()));
                break;
            default:
                a0.s_2 it2 = (a0.s_2) obj;
                Intrinsics.e(it2, "it");
                if (it2.b()) {
                    this.callback.d();
                }
                this.state.setValue(Boolean.valueOf(it2.b()));
                break;
        }
        return Unit.INSTANCE;
    }
}
