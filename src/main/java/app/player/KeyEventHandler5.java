/*
 * Handles keys in one of two modes chosen by kind. Mode 0, from the four-callback constructor,
 * watches the center and enter keys and tells a short press from a long one. It uses two shared
 * holders: state marks that this handler saw the press begin, and flag marks that the long action
 * already fired. Mode 1, from the list constructor, drives a settings list: back, move, adjust,
 * menu and activate.
 */
package app.player;

import android.view.KeyEvent;

public final class KeyEventHandler5 implements j4.c_2 {
    public final int kind;
    public final J.e0_2 flag;
    public final j4.a_2 onSelect;
    public final Object state;
    public final Object target;

    public KeyEventHandler5(Y3.b_2 items, SubtitleController controller, j4.a_2 close, J.i0_2 selectedIndex) {
        this.kind = 1;
        this.target = items;
        this.state = controller;
        this.onSelect = close;
        this.flag = selectedIndex;
    }

    public KeyEventHandler5(j4.a_2 onSelect, j4.a_2 target, J.e0_2 state, J.e0_2 flag) {
        this.kind = 0;
        this.onSelect = onSelect;
        this.target = target;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object c(Object o) {
        switch (this.kind) {
            case 0: {
                KeyEvent event = ((m0.b_2) o).a;
                int keyCode = event.getKeyCode();
                // Only DPAD_CENTER (23) and ENTER (66) are taken; any other key returns false,
                // reporting it unhandled.
                if (keyCode != 23 && keyCode != 66) {
                    return Boolean.FALSE;
                }
                J.e0_2 pressed = (J.e0_2) this.state;
                // short press runs target, a held press (repeat or 900 ms) runs onSelect
                if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(event), 2) && event.getRepeatCount() == 0) {
                    // The first event of a press (repeat count 0) arms state and clears flag, so
                    // each new press can fire the long action again.
                    pressed.setValue(Boolean.TRUE);
                    this.flag.setValue(Boolean.FALSE);
                } else if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(event), 2) && event.getRepeatCount() >= 3 && ((Boolean) pressed.getValue()).booleanValue() && !((Boolean) this.flag.getValue()).booleanValue()) {
                    this.flag.setValue(Boolean.TRUE);
                    this.onSelect.d();
                } else if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(event), 1)) {
                    // The release runs nothing unless this handler saw the press begin and the
                    // long action has not fired yet.
                    if (((Boolean) pressed.getValue()).booleanValue() && !((Boolean) this.flag.getValue()).booleanValue()) {
                        // Example: an up event with down time 1000 and event time 1950 was held
                        // 950 ms, so onSelect runs; at 1500 it was held 500 ms, so target runs. A
                        // down time of 0 always counts as short.
                        if (event.getAction() == 1 && event.getDownTime() > 0 && event.getEventTime() - event.getDownTime() >= 900) {
                            this.onSelect.d();
                        } else {
                            ((j4.a_2) this.target).d();
                        }
                    }
                    // Both holders are reset on every release, whether an action ran or not.
                    pressed.setValue(Boolean.FALSE);
                    this.flag.setValue(Boolean.FALSE);
                }
                return Boolean.TRUE;
            }
            default: {
                Boolean handled = Boolean.TRUE;
                KeyEvent event = ((m0.b_2) o).a;
                int keyCode = event.getKeyCode();
                SubtitleController controller = (SubtitleController) this.state;
                // BACK (4) or ESCAPE (111) first leaves editing when there is text in EditBuffer;
                // otherwise it runs onSelect, the close callback.
                if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(event), 1) && (keyCode == 4 || keyCode == 111)) {
                    if (controller.isEditing() && EditBuffer.text().length() > 0) {
                        controller.setEditing(false);
                    } else {
                        this.onSelect.d();
                    }
                } else if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(event), 2)) {
                    J.i0_2 selectedIndex = (J.i0_2) this.flag;
                    Y3.b_2 items = (Y3.b_2) this.target;
                    // The row may be null, and the adjust and activate paths below check for that.
                    SettingsRow row = (SettingsRow) X3.n_2.t0(selectedIndex.e(), items);
                    // ENTER skips the switch and goes straight to row activation, as does
                    // DPAD_CENTER (23), which breaks out of it.
                    if (keyCode != 66) {
                        // MENU (82) runs the close callback.
                        if (keyCode == 82) {
                            this.onSelect.d();
                            return handled;
                        }
                        switch (keyCode) {
                            case 19: {
                                int previous = selectedIndex.e() - 1;
                                // UP stops at the top: from index 0, previous is -1 and is held at
                                // 0.
                                DateFormats.setIntValue(selectedIndex, previous >= 0 ? previous : 0);
                                return handled;
                            }
                            case 20: {
                                int next = selectedIndex.e() + 1;
                                // DOWN stops at the last index. For example, from 4 with last 4,
                                // next is 5 and is held at 4. A last value below 0 is raised to 0.
                                int last = X3.o_2.W(items);
                                if (last < 0) {
                                    last = 0;
                                }
                                DateFormats.setIntValue(selectedIndex, next > last ? last : next);
                                return handled;
                            }
                            case 21:
                            case 22:
                                // On an adjustable row, LEFT steps by -1 and RIGHT by +1.
                                // Otherwise RIGHT does nothing, and LEFT leaves editing if there
                                // is text or else closes.
                                if (row != null && row.adjust) {
                                    controller.step(keyCode == 21 ? -1 : 1);
                                    return handled;
                                }
                                if (keyCode == 21) {
                                    if (controller.isEditing() && EditBuffer.text().length() > 0) {
                                        controller.setEditing(false);
                                        return handled;
                                    }
                                    this.onSelect.d();
                                }
                                return handled;
                            case 23:
                                break;
                            default:
                                return handled;
                        }
                    }
                    // Activation happens only on the first event of a press and only while
                    // statusMessage is empty. An adjustable row steps up by one; any other row
                    // runs its action.
                    if (event.getRepeatCount() == 0 && row != null && ((String) controller.statusMessage.getValue()).length() == 0) {
                        if (row.adjust) {
                            controller.step(1);
                        } else {
                            row.action.d();
                        }
                    }
                }
                return handled;
            }
        }
    }
}
