/*
 * An action that sends an app_up_next analytics event with a = cancel and then resets focus
 * through PlaybackUtils with the captured countdown controller and both state holders.
 */
package app.player;

import android.content.Context;

public final class ScheduleUpNextAction implements j4.a_2 {
    public final Context context;
    public final J.e0_2 dismissState;
    public final int kind;
    public final J.e0_2 state;
    public final CountdownController repository;

    @Override
    public final Object d() {
        Object unit = W3.n_2.a;
        // Both branches are identical, so the kind value has no effect on what runs.
        switch(kind) {
            case 0: {
                // The event is sent before focus is reset, and the map holds the single entry a =
                // cancel.
                Analytics.sendAsync(context, "app_up_next", X3.C_2.e0(new W3.g("a", "cancel")));
                PlaybackUtils.resetFocus(repository, state, dismissState);
                return unit;
            }
            default: {
                Analytics.sendAsync(context, "app_up_next", X3.C_2.e0(new W3.g("a", "cancel")));
                PlaybackUtils.resetFocus(repository, state, dismissState);
                return unit;
            }
        }
    }

    public ScheduleUpNextAction(Context context, CountdownController repository, J.e0_2 state, J.e0_2 dismissState, int i) {
        this.kind = i;
        this.context = context;
        this.repository = repository;
        this.state = state;
        this.dismissState = dismissState;
    }
}
