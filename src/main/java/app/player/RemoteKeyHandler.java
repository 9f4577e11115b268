/*
 * Decides whether a remote-control key event is consumed, where true means handled. Checks run in
 * a fixed order. A LEFT repeat guard comes first, then a lock on D-pad and Enter keys while
 * pendingAction is set, then overlay handling while sort or search is open, and finally a
 * colour-key shortcut that opens the sort overlay. The first check that consumes the key returns
 * at once. The overlay's LEFT key-down runs a PollTask built from the callbacks and states this
 * handler stores.
 */
package app.player;

import android.os.SystemClock;
import android.view.KeyEvent;

import java.util.List;

public final class RemoteKeyHandler implements j4.c_2 {

    /**
     * Read with e() as an uptime in milliseconds and compared with SystemClock.uptimeMillis().
     */
    public final J.j0_2 keyDownTime;
    public final J.e0_2 pendingAction;
    public final J.e0_2 isSortActive;
    public final J.e0_2 isSearchOpen;
    public final a0.p_2 onDismiss;
    public final a0.p_2 onSelect;
    public final t4.v scope;
    public final J.e0_2 sortOrder;
    public final a0.p_2 onSort;
    public final J.e0_2 sortMode;
    public final J.e0_2 sortFlag;

    public RemoteKeyHandler(J.j0_2 mutableLongState, J.e0_2 mutableState, J.e0_2 mutableState2,
                            J.e0_2 mutableState3, a0.p_2 action, a0.p_2 action2,
                            t4.v coroutineScope, J.e0_2 mutableState4, a0.p_2 action3,
                            J.e0_2 mutableState5, J.e0_2 mutableState6
    ) {
        this.keyDownTime = mutableLongState;
        this.pendingAction = mutableState;
        this.isSortActive = mutableState2;
        this.isSearchOpen = mutableState3;
        this.onDismiss = action;
        this.onSelect = action2;
        this.scope = coroutineScope;
        this.sortOrder = mutableState4;
        this.onSort = action3;
        this.sortMode = mutableState5;
        this.sortFlag = mutableState6;
    }

    @Override
    public final Object c(Object event) {
        KeyEvent e = ((m0.b_2) event).a;
        k4.h_2.e(e, "e");
        Boolean result;
        // swallow repeated LEFT presses shortly after the key went down
        if (e.getKeyCode() == 21 && e.getRepeatCount() > 0 && SystemClock.uptimeMillis() - this.keyDownTime.e() < 1500L) {
            result = Boolean.TRUE;
        } else {
            // While an action is pending, D-pad codes 19–23 and Enter codes 66 and 160 are
            // consumed. Every other key continues to the later checks.
            if (this.pendingAction.getValue() != null) {
                int keyCode = e.getKeyCode();
                boolean isNavKey;
                if (keyCode != 66 && keyCode != 160) {
                    switch (keyCode) {
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            isNavKey = true;
                            break;
                        default:
                            isNavKey = false;
                            break;
                    }
                } else {
                    isNavKey = true;
                }
                if (isNavKey) {
                    return Boolean.TRUE;
                }
            }
            if (SearchScreenKt.getBooleanState(this.isSortActive) || (Boolean) this.isSearchOpen.getValue()) {
                // A LEFT press triggers the action only when this a.a_2.D check passes and the
                // repeat count is zero, so holding LEFT runs it once.
                boolean isKeyDown = a.a_2.D(com.google.android.gms.internal.cast.n_2.E(e), 2) && e.getRepeatCount() == 0;
                int keyCode = e.getKeyCode();
                // A PollTask is built for each key that reaches this branch. Only LEFT calls its
                // d().
                j4.a_2 action = new PollTask(this.onDismiss, this.onSelect, this.keyDownTime, this.isSortActive,
                        this.scope, this.sortOrder, this.onSort, this.sortMode, this.isSearchOpen);
                boolean handled;
                // In the overlay, every navigation and Enter key is consumed. Other keys still
                // reach the colour-key step below.
                if (keyCode != 66 && keyCode != 160) {
                    switch (keyCode) {
                        case 19:
                        case 20:
                        case 22:
                        case 23:
                            handled = true;
                            break;
                        case 21:
                            if (isKeyDown) {
                                action.d();
                            }
                            handled = true;
                            break;
                        default:
                            handled = false;
                            break;
                    }
                } else {
                    handled = true;
                }
                if (handled) {
                    return Boolean.TRUE;
                }
            }
            boolean isSortKey;
            // This step needs isSortActive to be false. So when only search is open, a colour key
            // can still switch to sort, but when sort is already active, non-navigation keys
            // return false.
            if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(e), 2) && !(Boolean) this.isSortActive.getValue()) {
                List list = GuideLogic.settingLabels;
                ColorKey menuKind = GuideLogic.colorForKey(e.getKeyCode());
                // A colour key maps to a menu only through ContentSection.LIST. A null colour
                // compares as no match.
                if ((menuKind != null ? GuideLogic.menuForColor(menuKind, ContentSection.LIST) : null) == Section.SORT) {
                    // Only the first press applies the sort texts and raises isSortActive. Repeats
                    // of the same key are still reported as consumed.
                    if (e.getRepeatCount() == 0) {
                        SearchScreenKt.applyConditionalText(this.sortMode, this.sortFlag, this.sortOrder);
                        this.isSortActive.setValue(Boolean.TRUE);
                    }
                    isSortKey = true;
                } else {
                    isSortKey = false;
                }
            } else {
                isSortKey = false;
            }
            result = isSortKey;
        }
        return result;
    }
}
