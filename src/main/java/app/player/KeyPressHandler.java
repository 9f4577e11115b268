/*
 * Key listener that turns centre and enter presses into calls of one of two callbacks. It uses
 * pressed and handled to follow a key from down, through repeats, to release. It acts only when
 * consumeRepeat is true and onShortPress is non-null. In that case it returns TRUE for those two
 * keys and FALSE for all other input.
 */
package app.player;

import android.view.KeyEvent;

public final class KeyPressHandler implements j4.c_2 {
    public final boolean consumeRepeat;
    public final j4.a_2 onShortPress;
    public final j4.a_2 onLongPress;
    public final J.e0_2 pressed;
    public final J.e0_2 handled;

    public KeyPressHandler(boolean z, j4.a_2 callback, j4.a_2 callback2, J.e0_2 mutableState, J.e0_2 mutableState2) {
        this.consumeRepeat = z;
        this.onShortPress = callback;
        this.onLongPress = callback2;
        this.pressed = mutableState;
        this.handled = mutableState2;
    }

    @Override
    public final Object c(Object obj) {
        KeyEvent ev = ((m0.b_2) obj).a;
        k4.h_2.e(ev, "ev");
        int keyCode = ev.getKeyCode();
        if (this.consumeRepeat) {
            j4.a_2 callback = this.onShortPress;
            // 23 = DPAD_CENTER, 66 = ENTER
            if (callback != null && (keyCode == 23 || keyCode == 66)) {
                // A first down with no repeat arms pressed and clears handled. A repeat count of
                // at least 3 while armed and unhandled runs onShortPress once and marks handled,
                // so later repeats and the release trigger no callback.
                if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(ev), 2) && ev.getRepeatCount() == 0) {
                    J.e0_2 mutableState = this.pressed;
                    Boolean bool = Boolean.TRUE;
                    mutableState.setValue(bool);
                    this.handled.setValue(Boolean.FALSE);
                } else if (!a.a_2.D(com.google.android.gms.internal.cast.n_2.E(ev), 2) || ev.getRepeatCount() < 3 || !((Boolean) this.pressed.getValue()).booleanValue() || ((Boolean) this.handled.getValue()).booleanValue()) {
                    if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(ev), 1)) {
                        if (((Boolean) this.pressed.getValue()).booleanValue() && !((Boolean) this.handled.getValue()).booleanValue()) {
                            // A key held for at least 900 ms counts as a hold
                            if (ev.getAction() != 1 || ev.getDownTime() <= 0 || ev.getEventTime() - ev.getDownTime() < 900) {
                                this.onLongPress.d();
                            } else {
                                callback.d();
                            }
                        }
                        // Both flags are cleared on every release, handled or not, ready for the
                        // next press.
                        J.e0_2 mutableState2 = this.pressed;
                        Boolean bool2 = Boolean.FALSE;
                        mutableState2.setValue(bool2);
                        this.handled.setValue(bool2);
                    }
                } else {
                    this.handled.setValue(Boolean.TRUE);
                    callback.d();
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
