/*
 * Lifecycle observer whose reaction depends on kind, with target and owner cast to different types
 * per kind. Kind 0 acts on an ExoPlayer on resume. Kind 1 updates help-screen state on resume and
 * stop. Any other kind hands the activity's OnBackInvokedDispatcher to a back dispatcher on
 * create. Other events are ignored.
 */
package app.player;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.n_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;
import androidx.media3.exoplayer.ExoPlayer;

public final class LifecycleCallback implements r_2 {
    public final int kind;
    public final Object target;
    public final Object owner;

    public LifecycleCallback(Object target, int kind, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.r_2
    public final void c(t_2 source, androidx.lifecycle.Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                if (event == n_2.ON_RESUME) {
                    // Fires once per true flag: the flag is cleared before calling a() and f(true)
                    // on the player, so later resumes do nothing until it is set true again.
                    J.e0_2 mutableState = (J.e0_2) this.owner;
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.FALSE);
                        F1.E_2 player = (F1.E_2) ((ExoPlayer) this.target);
                        player.a();
                        player.f(true);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (event == n_2.ON_RESUME) {
                    J.i0_2 intState = (J.i0_2) this.target;
                    A.u_2.z(1, intState, intState);
                }
                // This is not an else branch, so both checks run for each event, though one event
                // cannot match both.
                if (event == n_2.ON_STOP) {
                    HelpScreens.setEnabled((J.e0_2) this.owner, false);
                    return;
                }
                return;
            default:
                c.w_2 dispatcher = (c.w_2) this.target;
                c.l_2 activity = (c.l_2) this.owner;
                k4.h_2.e(activity, "this$0");
                if (event == n_2.ON_CREATE) {
                    OnBackInvokedDispatcher invoker = c.g.a.a(activity);
                    k4.h_2.e(invoker, "invoker");
                    // e is set before c(g) is called, so c already sees the new invoker.
                    dispatcher.e = invoker;
                    dispatcher.c(dispatcher.g);
                    return;
                }
                return;
        }
    }
}
