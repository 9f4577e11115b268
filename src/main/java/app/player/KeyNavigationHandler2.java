/*
 * A single callback type whose behaviour is chosen by kind, with target holding the object the
 * chosen branch works on. Kind 0 passes "Options for " plus a group item's name to A0.t_2.c with
 * the semantics argument. Kinds 1 and 2 inspect key events and return whether they consumed them.
 * Any other kind, including the 3 set by the no-argument constructor, writes the boolean argument
 * into a state object.
 */
package app.player;

import android.view.KeyEvent;

public final class KeyNavigationHandler2 implements j4.c_2 {
    public final /* synthetic */ int kind;
    /**
     * The no-argument constructor leaves this null, and only the default branch checks for null.
     */
    public Object target;

    public KeyNavigationHandler2() {
        this.kind = 3;
    }

    public KeyNavigationHandler2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object c(Object obj) {
        boolean handled;
        switch (this.kind) {
            case 0:
                A0.j semantics = (A0.j) obj;
                A0.t_2.c(semantics, "Options for " + ((GroupItem) this.target).name);
                return W3.n_2.a;
            case 1:
                KeyEvent keyEvent = ((m0.b_2) obj).a;
                // Keycode 20 is KEYCODE_DPAD_DOWN. The key is consumed only when the D check on
                // the event with 2 also passes.
                if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2) && keyEvent.getKeyCode() == 20) {
                    // Any throwable from b is handed to s instead of propagating, and the key
                    // still counts as handled.
                    try {
                        ((a0.p_2) this.target).b();
                    } catch (Throwable th) {
                        com.google.android.gms.internal.cast.n_2.s(th);
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 2:
                KeyEvent keyEvent2 = ((m0.b_2) obj).a;
                if (!a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent2), 2)) {
                    handled = false;
                } else {
                    int keyCode = keyEvent2.getKeyCode();
                    // applySoundOffset gets -1 for DPAD_LEFT (21) and +1 for DPAD_RIGHT (22), and
                    // its result is written into the target int state. Other keys fall through as
                    // unhandled.
                    if (keyCode != 21) {
                        if (keyCode != 22) {
                            handled = false;
                        } else {
                            PlayerDialogs.setSoundOffsetValue((J.i0_2) this.target, SoundSyncPrefs.applySoundOffset(1));
                            handled = true;
                        }
                    } else {
                        PlayerDialogs.setSoundOffsetValue((J.i0_2) this.target, SoundSyncPrefs.applySoundOffset(-1));
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                o0.u_2 state = (o0.u_2) this.target;
                // With a null target the boolean is dropped and the unit value is still returned.
                if (state != null) {
                    state.c = booleanValue;
                }
                return W3.n_2.a;
        }
    }
}
