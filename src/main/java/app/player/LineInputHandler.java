/*
 * Holds a set of state holders and turns a submitted string into updates of them, with c()
 * choosing one of two handlers by branch. In branch 0 it resets the input state, stores the line,
 * bumps counters, calls the callback and then runs HelpScreens.runMappedAction. In branch 1 it
 * forwards everything to CategoryStore.onSettingSelected and afterwards clears two more holders.
 * Several fields are typed Object or shared across both paths because each constructor stores
 * different types in them.
 */
package app.player;

import app.guide.Provider;
import java.util.HashMap;

public final class LineInputHandler implements j4.c_2 {
    // selects which of the two handlers c() runs, set by the constructor used
    public final int branch;
    public final Object callback;
    public final J.e0_2 isBusy;
    public final J.e0_2 draft;
    public final J.e0_2 errorText;
    public final J.e0_2 text;
    public final J.e0_2 resultState;
    public final J.e0_2 pending;
    public final J.e0_2 index;
    public final J.i0_2 counter;
    public final Object extra;
    /**
     * Like extra, this is an a0.p_2 in branch 0 and a J.e0_2 in branch 1, and callback is a j4.a_2
     * or a Provider; c() casts each by branch, so the constructor used must match the branch it
     * sets.
     */
    public final Object handler;

    public LineInputHandler(Provider provider, J.e0_2 isBusy, J.e0_2 draft, J.e0_2 errorText, J.e0_2 text, J.e0_2 resultState, J.e0_2 pending, J.e0_2 index, J.i0_2 counter, J.e0_2 extra, J.e0_2 handler) {
        this.branch = 1;
        this.callback = provider;
        this.isBusy = isBusy;
        this.draft = draft;
        this.errorText = errorText;
        this.text = text;
        this.resultState = resultState;
        this.pending = pending;
        this.index = index;
        this.counter = counter;
        this.extra = extra;
        this.handler = handler;
    }

    public LineInputHandler(j4.a_2 callback, J.e0_2 isBusy, J.e0_2 draft, J.e0_2 errorText, J.e0_2 text, J.i0_2 counter, J.i0_2 pending, HashMap extra, a0.p_2 handler, J.e0_2 resultState, J.i0_2 index) {
        this.branch = 0;
        this.callback = callback;
        this.isBusy = isBusy;
        this.draft = draft;
        this.errorText = errorText;
        this.text = text;
        this.counter = counter;
        this.pending = pending;
        this.extra = extra;
        this.handler = handler;
        this.resultState = resultState;
        this.index = index;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.branch) {
            case 0:
                String line = (String) obj;
                k4.h_2.e(line, "line");
                this.isBusy.setValue(Boolean.FALSE);
                // The input is reset before the line is stored, so draft and errorText are already
                // empty when text changes.
                this.draft.setValue("");
                this.errorText.setValue("");
                this.text.setValue(line);
                J.i0_2 pageCounter = this.counter;
                // Moves the page index one past counter's current value, so 2 becomes 3.
                HelpScreens.setPageIndex(pageCounter, pageCounter.e() + 1);
                J.i0_2 pendingCount = (J.i0_2) this.pending;
                A.u_2.z(1, pendingCount, pendingCount);
                ((j4.a_2) this.callback).d();
                J.e0_2 result = this.resultState;
                J.i0_2 indexState = (J.i0_2) this.index;
                // Runs only after the callback's d() has returned and both counters have changed.
                HelpScreens.runMappedAction((HashMap) this.extra, (a0.p_2) this.handler, result, indexState);
                return W3.n_2.a;
            default:
                String it = (String) obj;
                k4.h_2.e(it, "it");
                J.e0_2 busy = this.isBusy;
                J.e0_2 draftState = this.draft;
                J.e0_2 errorState = this.errorText;
                J.e0_2 textState = this.text;
                J.e0_2 selectedIndex = this.index;
                J.i0_2 pageCount = this.counter;
                // The two holders cleared below are reset only after this call has received all
                // the others.
                CategoryStore.onSettingSelected((Provider) this.callback, busy, draftState, errorState, textState, this.resultState, this.pending, selectedIndex, pageCount, it);
                ((J.e0_2) this.extra).setValue("");
                ((J.e0_2) this.handler).setValue(Boolean.FALSE);
                return W3.n_2.a;
        }
    }
}
