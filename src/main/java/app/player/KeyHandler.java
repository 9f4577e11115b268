/*
 * Turns d-pad KeyInput events into focus moves, deferred host tasks or list scrolling, and returns
 * a Boolean telling the caller whether the event was consumed. The three fields hold different
 * types per variant: a FocusController, a View and a ScreenHost for variants 0 and 1, and a
 * TaskScope, a LazyListController and an item List otherwise. Each focus move, posted task and
 * scroll launch runs only when bit 2 of n_2.E(event) is set. Posted tasks and the focus moves of
 * variant 1 also need a repeat count of zero.
 */
package app.player;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.internal.cast.n_2;

import java.util.List;

import coroutines.TaskScope;
import focus.FocusController;
import focus.FocusControllerImpl;
import functions.Consumer;
import host.ScreenHost;
import input.KeyInput;
import jobs.Launcher;
import lists.LazyListController;
import support.Checks;
import tasks.PostedTask;
import numbers.Numbers;

public final class KeyHandler implements Consumer {

    // Selects the handling done in invoke: 0 and 1 move focus on a view, any other value scrolls a list.
    public final int variant;
    public final Object focusOrScope;
    public final Object viewOrList;
    public final Object hostOrItems;

    public KeyHandler(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.focusOrScope = obj;
        this.viewOrList = obj2;
        this.hostOrItems = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.variant) {
            case 0:
                KeyEvent e = ((KeyInput) obj).event;
                Checks.checkParameter(e, "e");
                // 21 is the left key of the d-pad
                if (e.getKeyCode() != 21) {
                    z = false;
                } else {
                    // moveFocus(3) is tried on every qualifying event, repeats included. Only when
                    // it returns false on a first press is the host task posted, so it runs later
                    // from the view's message queue rather than during key dispatch.
                    if (Numbers.hasBit(n_2.E(e), 2) && !((FocusControllerImpl) ((FocusController) this.focusOrScope)).moveFocus(3) && e.getRepeatCount() == 0) {
                        PostedTask task = new PostedTask(2, (ScreenHost) this.hostOrItems);
                        ((View) this.viewOrList).post(task);
                    }
                    // Key 21 is reported as consumed even when nothing moved and nothing was
                    // posted.
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                KeyEvent e2 = ((KeyInput) obj).event;
                Checks.checkParameter(e2, "e");
                boolean z1 = Numbers.hasBit(n_2.E(e2), 2) && e2.getRepeatCount() == 0;
                if (z1) {
                    int keyCode = e2.getKeyCode();
                    FocusController controller = (FocusController) this.focusOrScope;
                    // In Android key codes, 19 is DPAD_UP and gets moveFocus(5), while 20
                    // (DPAD_DOWN) and 22 (DPAD_RIGHT) get moveFocus(6).
                    if (keyCode != 19) {
                        if (keyCode == 20 || keyCode == 22) {
                            ((FocusControllerImpl) controller).moveFocus(6);
                        }
                    } else {
                        ((FocusControllerImpl) controller).moveFocus(5);
                    }
                }
                // This switch runs even when z1 is false, so repeats of these keys, and of 23
                // DPAD_CENTER, 66 ENTER and 160 NUMPAD_ENTER, are still consumed.
                switch (e2.getKeyCode()) {
                    case 19:
                    case 20:
                    case 22:
                    case 23:
                    case 66:
                    case 160:
                        z = true;
                        break;
                    case 21:
                        if (z1) {
                            PostedTask task2 = new PostedTask(2, (ScreenHost) this.hostOrItems);
                            ((View) this.viewOrList).post(task2);
                        }
                        z = true;
                        break;
                    default:
                        z = false;
                        break;
                }
                return Boolean.valueOf(z);
            default:
                KeyEvent e3 = ((KeyInput) obj).event;
                Checks.checkParameter(e3, "e");
                Boolean result;
                // Without the bit nothing is launched and the event is not consumed.
                if (!Numbers.hasBit(n_2.E(e3), 2)) {
                    result = Boolean.FALSE;
                } else {
                    int keyCode = e3.getKeyCode();
                    TaskScope scope = (TaskScope) this.focusOrScope;
                    boolean scrolled = false;
                    LazyListController listController = (LazyListController) this.viewOrList;
                    // Each qualifying up or down event, repeats included, launches a new scroll
                    // task on the scope, and other keys return false.
                    if (keyCode != 19) {
                        if (keyCode == 20) {
                            Launcher.launch(scope, null, 0, new ScrollDownTask(listController, (List) this.hostOrItems, null), 3);
                            scrolled = true;
                        }
                    } else {
                        Launcher.launch(scope, null, 0, new ScrollUpTask(listController, null), 3);
                        scrolled = true;
                    }
                    result = scrolled;
                }
                return result;
        }
    }
}
