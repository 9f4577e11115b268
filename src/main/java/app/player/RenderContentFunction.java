/*
 * Keeps the arguments of one UpdateScreen.DeviceCheckScreen call and, when i is called with a
 * composer, makes that same call again with them.
 */
package app.player;

import java.util.List;

/** Restart block of UpdateScreen.DeviceCheckScreen: repeats the call with the captured arguments. */
public final class RenderContentFunction implements j4.e {
    public final List items;
    public final J.l0_2 statusState;
    public final J.l0_2 update;
    public final J.l0_2 messageState;
    public final j4.c_2 onUpdate;
    public final int changed;

    public RenderContentFunction(List items, J.l0_2 statusState, J.l0_2 update, J.l0_2 messageState, j4.c_2 onUpdate,
            int changed) {
        this.items = items;
        this.statusState = statusState;
        this.update = update;
        this.messageState = messageState;
        this.onUpdate = onUpdate;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The second argument of i is only cast to Integer and is not used further; the flags
        // passed on are the captured changed value with its lowest bit set, run through J.d_2.e0.
        UpdateScreen.DeviceCheckScreen(this.items, this.statusState, this.update, this.messageState, this.onUpdate,
                (J.r_2) composer, J.d_2.e0(this.changed | 1));
        return W3.n_2.a;
    }
}
