/*
 * Acts as a one-argument callback with two behaviours picked by branch. Branch 0 calls the stored
 * two-argument callback with size when the int state already equals size, and otherwise sets the
 * state to size. Branch 1 sends size to the consumer while the event is active, sends null once
 * when it turns inactive, and records the event state in flag.
 */
package app.player;

import java.text.SimpleDateFormat;

public final class SizeCallback implements j4.c_2 {
    /**
     * 0 for the constructor taking a J.i0_2, and 1 for the one taking a J.e0_2 and a one-argument
     * callback.
     */
    public final int branch;
    public final W3.c_2 callback;
    public final int size;
    public final J.e0_2 flag;

    public SizeCallback(int size, J.e0_2 flag, j4.c_2 callback) {
        branch = 1;
        this.callback = callback;
        this.size = size;
        this.flag = flag;
    }

    @Override
    public final Object c(Object value) {
        Object unit = W3.n_2.a;
        Integer sizeArg = null;
        int size = this.size;
        W3.c_2 callback = this.callback;
        J.e0_2 flag = this.flag;
        switch (branch) {
            case 0:
                long offset = ((b0.c_2) value).a;
                SimpleDateFormat format = DateFormats.dayFormat;
                J.i0_2 state = (J.i0_2) flag;
                // Example: size 3 with the state at 3 calls the callback with 3. With the state at
                // 2, it only sets the state to 3.
                if (state.e() == size) {
                    Integer boxedSize = Integer.valueOf(size);
                    ((j4.e) callback).i(boxedSize, null);
                } else {
                    DateFormats.setIntValue(state, size);
                }
                return unit;
            default:
                a0.s_2 event = (a0.s_2) value;
                k4.h_2.e(event, "it");
                boolean active = event.b();
                j4.c_2 consumer = (j4.c_2) callback;
                J.e0_2 flagState = flag;
                // Trace: an active event sends size. A later inactive event, with flag still true,
                // sends null. Flag then becomes false, so further inactive events send nothing.
                if (active) {
                    sizeArg = Integer.valueOf(size);
                    consumer.c(sizeArg);
                } else if (((Boolean) flagState.getValue()).booleanValue()) {
                    consumer.c(sizeArg);
                }
                // Stored after the calls, so the next event compares against this event's state.
                flagState.setValue(Boolean.valueOf(event.b()));
                return unit;
        }
    }

    public SizeCallback(int size, j4.e callback, J.i0_2 flag) {
        branch = 0;
        this.size = size;
        this.callback = callback;
        this.flag = flag;
    }
}
