/*
 * Key handler whose mode picks one of two key maps over Android key codes, runs one of two stored
 * objects for certain keys and returns whether the key was consumed. Mode 0 acts only when bit 2
 * is set in n_2.E of the event; the other mode tests that value per key.
 */
package app.player;

import android.view.KeyEvent;
import numbers.Numbers;
import focus.Action;
import functions.Callback;
import functions.Consumer;
import keyinput.KeyEventWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler4 implements Consumer {
    public final int mode;
    /**
     * Which key runs which of these objects depends on the mode, as the branches below show.
     */
    public final Object upAction;
    public final Object downAction;

    public KeyEventHandler4(Object obj, int i, Object obj2) {
        this.mode = i;
        this.upAction = obj;
        this.downAction = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        boolean z2 = false;
        Object obj2 = this.downAction;
        Object obj3 = this.upAction;
        switch (i) {
            // Mode 0: up (19) and right (22) are consumed with no action, down (20) runs
            // downAction and left (21) runs upAction; any other key, or an event failing the bit
            // test, returns false.
            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                Intrinsics.checkNotNullParameter(keyEvent, "e");
                if (Numbers.hasBit(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2)) {
                    switch (keyEvent.getKeyCode()) {
                        case 19:
                        case 22:
                            z2 = true;
                            break;
                        case 20:
                            Action action = (Action) obj2;
                            // A throwing action is handed to n_2.s and the key is still reported
                            // as consumed.
                            try {
                                action.run();
                            } catch (Throwable th) {
                                com.google.android.gms.internal.cast.n_2.s(th);
                            }
                            z2 = true;
                            break;
                        case 21:
                            Action action2 = (Action) obj3;
                            try {
                                action2.run();
                            } catch (Throwable th2) {
                                com.google.android.gms.internal.cast.n_2.s(th2);
                            }
                            z2 = true;
                            break;
                    }
                }
                break;
            // Every mode other than 0 lands here and expects Callback objects rather than Action.
            default:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).event;
                Intrinsics.checkNotNullParameter(keyEvent2, "e");
                int keyCode = keyEvent2.getKeyCode();
                // Starts as consumed; only keys other than back (4), escape (111), up (19) and
                // down (20) reset it to false. Example: left (21) returns false, while down (20)
                // returns true without running anything.
                z2 = true;
                // Back/Escape, up and down are consumed; only some of them trigger an action
                if (keyCode != 4 && keyCode != 111) {
                    if (keyCode != 19) {
                        if (keyCode != 20) {
                            z2 = false;
                        }
                    } else if (Numbers.hasBit(com.google.android.gms.internal.cast.n_2.E(keyEvent2), 2)) {
                        ((Callback) obj2).invoke();
                    }
                } else if (Numbers.hasBit(com.google.android.gms.internal.cast.n_2.E(keyEvent2), 1)) {
                    ((Callback) obj3).invoke();
                }
                break;
        }
        return Boolean.valueOf(z2);
    }
}
