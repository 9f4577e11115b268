/*
 * Runs an injected action for a right-arrow key press and reports whether the key was consumed. It
 * acts only when the handler is active, the shared ToggleState is enabled, the a.a_2.D check on
 * the event passes and the key code is DPAD_RIGHT.
 */
package app.player;

import actions.Action;
import android.view.KeyEvent;
import com.google.android.gms.internal.cast.n_2;
import functions.Consumer;
import input.KeyEventHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each handler reads a ToggleState, so every handler built with the same state object follows one
 * enabled switch.
 */
public final class DpadRightHandler implements Consumer {
    public final boolean active;
    public final ToggleState toggleState;
    public final Action action;

    public DpadRightHandler(boolean active, ToggleState toggleState, Action action) {
        this.active = active;
        this.toggleState = toggleState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent e = ((KeyEventHolder) obj).nativeEvent;
        Intrinsics.checkNotNullParameter(e, "e");
        boolean z = false;
        // key code 22 is DPAD_RIGHT
        if (this.active && this.toggleState.enabled && a.a_2.D(n_2.E(e), 2) && e.getKeyCode() == 22) {
            try {
                this.action.perform();
            } catch (Throwable th) {
                n_2.s(th);
            }
            // The key is reported as consumed even if the action threw, because the throwable is
            // handed to n_2.s instead of escaping.
            z = true;
        }
        return z;
    }
}
