/*
 * Handles one key event for a list screen and returns whether it was consumed. Every call first
 * sets handled to TRUE. While menuOpen holds true, the event goes to SearchScreenKt.onKeyEvent
 * with the current selectedIndex and three callbacks, and the result stays TRUE. Otherwise, events
 * that a.a_2.D rejects return FALSE. The rest are mapped by key code onto listIndex moves,
 * DateFormats.clampWindow paging or DateFormats.handleWatchResult, all sharing the state holders
 * passed to the constructor.
 */
package app.player;

import android.content.Context;
import android.view.KeyEvent;

import app.guide.Provider;

import java.util.List;
import java.util.Map;

public final class KeyEventHandler implements j4.c_2 {
    public final boolean enabled;
    public final List items;
    public final J.e0_2 handled;
    public final J.e0_2 menuOpen;
    public final J.i0_2 selectedIndex;
    public final Context context;
    public final J.i0_2 listIndex;
    public final Provider repo;
    public final long delay;
    public final J.e0_2 focus;
    public final Map extras;
    public final J.j0_2 onPage;
    public final long pageSize;
    public final J.j0_2 pageState;
    public final j4.e onEvent;
    public final ProbeLauncher listener;
    public final J.e0_2 pendingFlag;
    public final J.e0_2 lastFlag;

    public KeyEventHandler(boolean enabled, List items, J.e0_2 handled, J.e0_2 menuOpen, J.i0_2 selectedIndex, Context context, J.i0_2 listIndex, Provider repo, long delay, J.e0_2 focus, Map extras, J.j0_2 onPage, long pageSize, J.j0_2 pageState, j4.e onEvent, ProbeLauncher listener, J.e0_2 pendingFlag, J.e0_2 lastFlag) {
        this.enabled = enabled;
        this.items = items;
        this.handled = handled;
        this.menuOpen = menuOpen;
        this.selectedIndex = selectedIndex;
        this.context = context;
        this.listIndex = listIndex;
        this.repo = repo;
        this.delay = delay;
        this.focus = focus;
        this.extras = extras;
        this.onPage = onPage;
        this.pageSize = pageSize;
        this.pageState = pageState;
        this.onEvent = onEvent;
        this.listener = listener;
        this.pendingFlag = pendingFlag;
        this.lastFlag = lastFlag;
    }

    @Override
    public final Object c(Object value) {
        // The argument must be an m0.b_2 whose a field supplies the KeyEvent; any other argument
        // type fails this cast.
        KeyEvent keyEvent = ((m0.b_2) value).a;
        k4.h_2.e(keyEvent, "e");
        Boolean result = Boolean.TRUE;
        // Set before branching, so handled becomes TRUE even when the method goes on to return
        // FALSE.
        this.handled.setValue(result);
        J.e0_2 menuOpen = this.menuOpen;
        if (((Boolean) menuOpen.getValue()).booleanValue()) {
            J.i0_2 selectedIndex = this.selectedIndex;
            int current = selectedIndex.e();
            // These callbacks are built anew for every event; the menu branch reads selectedIndex
            // and never touches listIndex.
            CallbackAction callbackAction = new CallbackAction(selectedIndex, 5);
            DeferredActions deferredActions = new DeferredActions(this.context, menuOpen, 3);
            StateSetterAction stateSetterAction = new StateSetterAction(3, menuOpen);
            SearchScreenKt.onKeyEvent(this.enabled, keyEvent, current, callbackAction, deferredActions, stateSetterAction);
        } else if (!a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2)) {
            result = Boolean.FALSE;
        } else {
            int keyCode = keyEvent.getKeyCode();
            J.e0_2 focus = this.focus;
            J.i0_2 listIndex = this.listIndex;
            List list = this.items;
            // Starts true and only the default branch clears it, so every listed key code counts
            // as consumed even when the index does not move.
            boolean consumed = true;
            switch (keyCode) {
                // KEYCODE_DPAD_UP moves one row up only while the index is above 0, so the index
                // never goes negative.
                case 19:
                    if (listIndex.e() > 0) {
                        DateFormats.setIntValue(listIndex, listIndex.e() - 1);
                    }
                    break;
                // KEYCODE_DPAD_DOWN steps down only while the index is below size - 1; with an
                // empty list the bound is -1 and the index never moves.
                case 20:
                    if (listIndex.e() < list.size() - 1) {
                        DateFormats.setIntValue(listIndex, listIndex.e() + 1);
                    }
                    break;
                // KEYCODE_DPAD_LEFT; KEYCODE_DPAD_RIGHT below makes the same clampWindow call with
                // direction 1 instead of -1.
                case 21:
                    DateFormats.clampWindow(list, this.repo, this.delay, listIndex, focus, this.extras, this.onPage, this.pageSize, this.pageState, -1);
                    break;
                case 22:
                    DateFormats.clampWindow(list, this.repo, this.delay, listIndex, focus, this.extras, this.onPage, this.pageSize, this.pageState, 1);
                    break;
                // KEYCODE_DPAD_CENTER, KEYCODE_ENTER and KEYCODE_NUMPAD_ENTER all confirm through
                // handleWatchResult, which receives both index holders and the menu flag.
                case 23:
                case 66:
                case 160:
                    DateFormats.handleWatchResult(this.items, this.repo, (kotlin.jvm.functions.Function2) this.onEvent, this.listener, this.context, this.listIndex, focus, this.extras, this.onPage, this.pendingFlag, this.lastFlag, this.selectedIndex, this.menuOpen);
                    break;
                // KEYCODE_PAGE_UP or KEYCODE_CHANNEL_UP; from index 5 the target -3 becomes 0.
                case 92:
                case 166: {
                    // Page up: jump back eight rows, not below the first.
                    int target = listIndex.e() - 8;
                    DateFormats.setIntValue(listIndex, target >= 0 ? target : 0);
                    break;
                }
                // KEYCODE_PAGE_DOWN or KEYCODE_CHANNEL_DOWN; with 20 items at index 15, the target
                // 23 is limited to 19.
                case 93:
                case 167: {
                    // Page down: jump ahead eight rows, clamped to the last one.
                    int target = listIndex.e() + 8;
                    // On an empty list, last is -1, so 0 is passed as the upper bound instead.
                    int last = list.size() - 1;
                    DateFormats.setIntValue(listIndex, a.a_2.s(target, 0, last < 0 ? 0 : last));
                    break;
                }
                default:
                    consumed = false;
                    break;
            }
            result = consumed;
        }
        return result;
    }
}
