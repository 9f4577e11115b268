/*
 * Handles one of three callbacks in a single class, picked by the constructor used: kind 0 takes a
 * Boolean confirmation, kind 1 takes a guide name, and kind 2 takes a y.h_2 scope to fill. All
 * three share one set of fields. Several of them (action, handlers, extra, and what listState
 * holds) carry a different type per kind, so c casts each one to suit the branch it is in. Kinds 0
 * and 1 set listState to false, call A.u_2.z with counter and run HelpScreens.runMappedAction.
 * Each of them may also hand a task to t4.w_2.q.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public final class ActionHandler implements j4.c_2 {
    public final int kind;
    public final Provider provider;
    public final J.e0_2 listState;
    public final J.i0_2 counter;
    public final t4.v scope;
    public final J.e0_2 toggleState;
    /**
     * Held as Object because its type follows kind: a j4.a_2 for kinds 0 and 1, a J.e0_2 for kind
     * 2.
     */
    public final Object action;
    public final J.e0_2 busy;
    public final PlayerDatabase database;
    /**
     * A HashMap for kinds 0 and 1, a j4.c_2 for kind 2.
     */
    public final Object handlers;
    public final a0.p_2 focus;
    public final J.e0_2 resultState;
    /**
     * A J.i0_2 for kinds 0 and 1, a SimpleDateFormat for kind 2; c casts it to match.
     */
    public final Object extra;

    /**
     * Builds kind 1, whose c argument must be a guide String.
     */
    public ActionHandler(Provider provider, J.e0_2 listState, J.i0_2 counter, t4.v scope, J.e0_2 toggleState,
            j4.a_2 action, J.e0_2 busy, PlayerDatabase database, HashMap handlers, a0.p_2 focus,
            J.e0_2 resultState, J.i0_2 extra) {
        this.kind = 1;
        this.provider = provider;
        this.listState = listState;
        this.counter = counter;
        this.scope = scope;
        this.toggleState = toggleState;
        this.action = action;
        this.busy = busy;
        this.database = database;
        this.handlers = handlers;
        this.focus = focus;
        this.resultState = resultState;
        this.extra = extra;
    }

    @Override
    public final Object c(Object obj) {
        Object unit = W3.n_2.a;
        switch (this.kind) {
            case 0:
                {
                    boolean confirmed = (Boolean) obj;
                    listState.setValue(Boolean.FALSE);
                    A.u_2.z(1, counter, counter);
                    HelpScreens.runMappedAction((HashMap) handlers, focus, toggleState, (J.i0_2) extra);
                    // busy is set to true before the task is handed on, so a second confirmation
                    // that arrives while busy is still true creates no second PlaybackStarter. A
                    // false confirmation only closes listState and runs the mapped action.
                    if (confirmed && !(Boolean) busy.getValue()) {
                        busy.setValue(Boolean.TRUE);
                        t4.w_2.q(scope, null, 0, new PlaybackStarter((j4.a_2) action, database, provider, false, busy, counter, resultState, null), 3);
                    }
                    return unit;
                }
            case 1:
                {
                    String guide = (String) obj;
                    // The choice is saved under provider.id before listState changes and before
                    // any GuideUpdateTask is created.
                    AppSettings.setGuide(provider.id, guide);
                    listState.setValue(Boolean.FALSE);
                    A.u_2.z(1, counter, counter);
                    // toggleState works as a guard here: only when HelpScreens.isEnabled reports
                    // false is it set to true and a GuideUpdateTask queued, so a repeated pick
                    // while it stays true queues nothing.
                    if (!HelpScreens.isEnabled(toggleState)) {
                        toggleState.setValue(Boolean.TRUE);
                        t4.w_2.q(scope, null, 0, new GuideUpdateTask((j4.a_2) action, busy, database, provider, toggleState, null), 3);
                    }
                    HelpScreens.runMappedAction((HashMap) handlers, focus, resultState, (J.i0_2) extra);
                    return unit;
                }
            default:
                {
                    y.h_2 lazyScope = (y.h_2) obj;
                    // In this kind, listState must hold a List. Its size is read once and passed
                    // to y.h_2.e0, for example 3 for a three-entry list.
                    int size = ((List) listState.getValue()).size();
                    ListItemRenderer2 renderer = new ListItemRenderer2((SimpleDateFormat) extra, listState, database, provider, focus, (j4.c_2) handlers, toggleState);
                    y.h_2.e0(lazyScope, size, null, new R.a_2(renderer, true, 1048439707), 6);
                    // HomeSlot is added only when the list has entries, while ActionButtons below
                    // is added every time, so an empty list still gets the buttons.
                    if (!((List) listState.getValue()).isEmpty()) {
                        HomeSlot slot = new HomeSlot(focus, database, provider, busy, listState, counter, 0);
                        y.h_2.c0(lazyScope, null, new R.a_2(slot, true, -2087280211), 3);
                    }
                    ActionButtons buttons = new ActionButtons(focus, (y4.e) scope, database, provider, resultState, (J.e0_2) action, listState);
                    y.h_2.c0(lazyScope, null, new R.a_2(buttons, true, -1082495790), 3);
                    return unit;
                }
        }
    }

    /**
     * Builds kind 0, whose c argument must be a Boolean.
     */
    public ActionHandler(J.e0_2 listState, J.i0_2 counter, HashMap handlers, a0.p_2 focus, J.e0_2 toggleState,
            J.i0_2 extra, Provider provider, t4.v scope, J.e0_2 busy, j4.a_2 action, PlayerDatabase database,
            J.e0_2 resultState) {
        this.kind = 0;
        this.listState = listState;
        this.counter = counter;
        this.handlers = handlers;
        this.focus = focus;
        this.toggleState = toggleState;
        this.extra = extra;
        this.provider = provider;
        this.scope = scope;
        this.busy = busy;
        this.action = action;
        this.database = database;
        this.resultState = resultState;
    }

    /**
     * Builds kind 2. The scope must be a y4.e because c casts it back to y4.e, and listState must
     * hold a List rather than a Boolean.
     */
    public ActionHandler(J.e0_2 listState, SimpleDateFormat extra, PlayerDatabase database, Provider provider,
            a0.p_2 focus, j4.c_2 handlers, J.e0_2 toggleState, J.e0_2 busy, J.i0_2 counter, y4.e scope,
            J.e0_2 resultState, J.e0_2 action) {
        this.kind = 2;
        this.listState = listState;
        this.extra = extra;
        this.database = database;
        this.provider = provider;
        this.focus = focus;
        this.handlers = handlers;
        this.toggleState = toggleState;
        this.busy = busy;
        this.counter = counter;
        this.scope = scope;
        this.resultState = resultState;
        this.action = action;
    }
}
